/*
 * Builds the navigation drawer's entries as NavDrawerItem lists, and wires each click to navigate
 * to a Destination route and then close the drawer. Both builders need the caller's NavController,
 * a coroutine scope and the DrawerState. The close call runs in a launched coroutine because
 * DrawerState.close suspends while the drawer animates.
 */
package com.milarix.permit_app.utilities.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.RequestPage
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.DrawerState
import androidx.navigation.NavController
import com.milarix.permit_app.presenter.navigation_drawer.NavDrawerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These are the main drawer entries. Their labels reuse the raw route strings, so they show as
 * "dashboard" and "Profile".
 */
fun getAppDestinations(navController: NavController, scope: CoroutineScope, drawerState: DrawerState) = listOf(
    NavDrawerItem(
        label = Destination.Dashboard.route,
        icon = Icons.Default.Dashboard,
        false,
        onClick = {
            navController.navigate(Destination.Dashboard.route)
            scope.launch { drawerState.close() }
        }
    ),
    NavDrawerItem(
        label = Destination.Profile.route,
        icon = Icons.Default.ManageAccounts,
        false,
        onClick = {
            navController.navigate(Destination.Profile.route)
            scope.launch { drawerState.close() }
        }
    )
)

/**
 * These filter entries have fixed text labels. Navigation is issued before the launch, so the
 * route change starts without waiting for the drawer to finish closing.
 */
fun getFilterDestinations(navController: NavController, scope: CoroutineScope, drawerState: DrawerState) = listOf(
    NavDrawerItem(
        label = "Active Requests",
        icon = Icons.Default.RequestPage,
        false,
        onClick = {
            navController.navigate(Destination.Dashboard.route)
            scope.launch { drawerState.close() }
        }
    ),
    NavDrawerItem(
        label = "Responded Requests",
        icon = Icons.Default.Work,
        false,
        onClick = {
            navController.navigate(Destination.Profile.route)
            scope.launch {
                drawerState.close()
            }
        }
    ),
    NavDrawerItem(
        label = "Archive",
        icon = Icons.Default.Archive,
        false,
        onClick = {
            navController.navigate(Destination.Profile.route)
            scope.launch {
                drawerState.close()
            }
        }
    )
)

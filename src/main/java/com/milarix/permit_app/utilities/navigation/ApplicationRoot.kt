package com.milarix.permit_app.utilities.navigation

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.milarix.permit_app.presenter.base_screen_holder.BaseScreenHolder
import com.milarix.permit_app.presenter.base_screen_holder.BaseViewModel
import com.milarix.permit_app.presenter.base_screen_holder.BasedAppEvent
import com.milarix.permit_app.presenter.navigation_drawer.NavigationDrawer
import com.milarix.shared_app_lib.data.SharedDestination
import kotlinx.coroutines.launch

/**
 * Root of the app: the navigation drawer around every screen. The drawer, the nav controller and
 * the app-wide BaseViewModel live here, so they outlast any single screen.
 */
@Composable
fun ApplicationRoot(baseViewModel: BaseViewModel = hiltViewModel()) {
    val navController = rememberNavController()
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val state by baseViewModel.state.collectAsState()

    ModalNavigationDrawer(
        drawerState = drawerState,
        // The drawer opens from the dashboard's menu icon only; a swipe can close it.
        gesturesEnabled = drawerState.isOpen,
        drawerContent = {
            NavigationDrawer(
                driver = state.driver,
                appDestinations = getAppDestinations(navController, scope, drawerState),
                filterDestinations = getFilterDestinations(navController, scope, drawerState),
                onViewAccountDetails = {
                    navController.navigate(Destination.Profile.route)
                    scope.launch { drawerState.close() }
                }
            )
        }
    ) {
        BaseScreenHolder(
            navController = navController,
            openDrawer = { scope.launch { drawerState.open() } },
            signOut = {
                scope.launch {
                    baseViewModel.logout {
                        baseViewModel.onEvent(BasedAppEvent.SignOut)
                        // The landing page becomes the only entry: Back leaves the app.
                        navController.navigate(SharedDestination.LandingPage.route) {
                            popUpTo(navController.graph.id) { inclusive = true }
                        }
                    }
                }
            }
        )
    }
}

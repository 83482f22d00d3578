package com.milarix.permit_app.presenter.base_screen_holder

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.milarix.permit_app.presenter.profile_screen.ProfileScreen

/**
 * Profile route: the driver's profile, with the root's sign-out handed through.
 */
@Composable
fun profileScreen(navController: NavHostController, signOut: () -> Unit) {
    ProfileScreen(
        navController = navController,
        signOut = signOut
    )
}

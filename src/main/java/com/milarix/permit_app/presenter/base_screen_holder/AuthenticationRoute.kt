package com.milarix.permit_app.presenter.base_screen_holder

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.milarix.permit_app.utilities.navigation.Destination
import com.milarix.shared_app_lib.presenter.authentication.AuthenticationScreen

/**
 * The authentication route: phone sign-in checked against the drivers collection. A driver with
 * no record there goes on to set up the account, one with a record to the dashboard.
 */
@Composable
fun authenticationScreen(navController: NavHostController) {
    AuthenticationScreen(
        navController = navController,
        onNewUserAuthenticating = {
            navController.navigate(Destination.EditProfile.route)
        },
        onOldUserAuthenticating = {
            navController.navigate(Destination.Dashboard.route)
        },
        collectionName = "drivers"
    )
}

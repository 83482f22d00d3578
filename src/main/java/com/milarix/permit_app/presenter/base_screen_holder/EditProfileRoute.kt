package com.milarix.permit_app.presenter.base_screen_holder

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.milarix.permit_app.presenter.edit_account.EditAccountScreen

/**
 * Content of the editProfile route: the account setup wizard, which navigates to the dashboard
 * itself once the account is set up.
 */
@Composable
fun editProfileScreen(navController: NavHostController) {
    EditAccountScreen(navController = navController)
}

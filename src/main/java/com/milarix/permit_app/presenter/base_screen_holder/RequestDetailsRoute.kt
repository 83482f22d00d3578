package com.milarix.permit_app.presenter.base_screen_holder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.milarix.permit_app.presenter.request_details.RequestDetailsScreen

/**
 * Route RequestDetails/{requestId}. The composable lambda does not hand over its back-stack entry,
 * so the id is read from the controller's current entry when the screen first composes.
 */
@Composable
fun requestDetailsScreen(navController: NavHostController) {
    val requestId = remember {
        navController.currentBackStackEntry?.arguments?.getString("requestId") ?: ""
    }
    RequestDetailsScreen(
        requestId = requestId,
        navigateBack = { navController.popBackStack() }
    )
}

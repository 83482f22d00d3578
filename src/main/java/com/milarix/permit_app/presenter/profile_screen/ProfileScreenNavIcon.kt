/*
 * Renders a back-arrow icon button that pops the navigation back stack when tapped.
 */
package com.milarix.permit_app.presenter.profile_screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
fun ProfileScreenNavIcon(navController: NavHostController) {
    // popBackStack returns false and changes nothing when there is nothing to pop, and this result
    // is ignored here.
    IconButton(
        onClick = {
            navController.popBackStack()
        }
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }
}

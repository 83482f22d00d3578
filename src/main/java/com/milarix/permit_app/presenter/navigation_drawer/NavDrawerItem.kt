/*
 * Describes one drawer entry: its label, icon, selection state, optional badge count and click
 * callback.
 */
package com.milarix.permit_app.presenter.navigation_drawer

import androidx.compose.ui.graphics.vector.ImageVector

data class NavDrawerItem(
    val label: String,
    val icon: ImageVector,
    val selected: Boolean = false,
    val badge: Int? = null,
    val onClick: () -> Unit
)

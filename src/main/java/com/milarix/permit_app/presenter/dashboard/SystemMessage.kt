/*
 * One dashboard notice: an icon, a bold title, message text and an integer priority that defaults
 * to 0.
 */
package com.milarix.permit_app.presenter.dashboard

import androidx.compose.ui.graphics.vector.ImageVector

data class SystemMessage(
    val icon: ImageVector,
    val title: String,
    val message: String,
    val priority: Int = 0
)

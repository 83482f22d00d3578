/*
 * Title, icon and position of one step in the setup wizard.
 */
package com.milarix.permit_app.presenter.edit_account

import androidx.compose.ui.graphics.vector.ImageVector

data class StepInformation(
    val title: String,
    val icon: ImageVector,
    val stepIndex: Int
)

/*
 * Holds the composable label for the driving-license-type step's continue button as one shared
 * RowScope lambda.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object DrivingLicenseTypeScreenButtonContents {
    // Content of the "Continue" button
    val continueButtonContent: @Composable (RowScope.() -> Unit) = {
        Text("Continue")
    }
}

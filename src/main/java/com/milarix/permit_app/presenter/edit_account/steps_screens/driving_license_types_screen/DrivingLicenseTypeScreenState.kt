/*
 * Immutable screen state for picking driving license types, starting in loading with empty lists
 * until the view model copies in results.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen

import com.milarix.shared_app_lib.domain.entities.DrivingLicense

data class DrivingLicenseTypeScreenState(
    val availableDrivingLicenses: List<DrivingLicense> = emptyList(),
    val selectedDrivingLicenses: List<DrivingLicense> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null
)

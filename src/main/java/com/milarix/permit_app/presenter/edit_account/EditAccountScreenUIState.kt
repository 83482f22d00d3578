/*
 * Immutable snapshot of the edit-account screen's state, carrying the page index, driver,
 * licenses, loading flags and feedback texts.
 */
package com.milarix.permit_app.presenter.edit_account

import com.milarix.shared_app_lib.data.enums.SettingUpAccountState
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.DrivingLicense

/**
 * Every field except settingUpAccountState has a default, so each construction must pass that one
 * explicitly.
 */
data class EditAccountScreenUIState(
    val currentPage: Int = 0,
    val userData: Driver? = null,
    val loading: Boolean = false,
    val drivingLicenses: List<DrivingLicense> = emptyList(),
    val error: String? = null,
    val message: String? = null,
    val loadingProfileImage: Boolean = false,
    val profilePicture: String = "",
    val settingUpAccountState: SettingUpAccountState,
)

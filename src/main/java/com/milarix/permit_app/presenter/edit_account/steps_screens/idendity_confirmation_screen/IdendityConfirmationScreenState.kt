/*
 * Holds immutable state for the identity confirmation screen; the defaults describe an empty, idle
 * screen with no user data and no error.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import com.milarix.shared_app_lib.domain.entities.UserData
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument

data class IdendityConfirmationScreenState(
    val documents: List<DriverDocument> = listOf(),
    val userData: UserData? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)

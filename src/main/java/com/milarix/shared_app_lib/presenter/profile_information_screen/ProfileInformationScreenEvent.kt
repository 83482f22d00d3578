/*
 * Defines the closed set of profile information screen events; its only variant requests account
 * creation.
 */
package com.milarix.shared_app_lib.presenter.profile_information_screen

import com.milarix.shared_app_lib.domain.entities.UserData

sealed class ProfileInformationScreenEvent {
    /**
     * The outcome is reported only through the onSuccess or onFailure callbacks, which carry no
     * data.
     */
    data class CreateAccount(
        val userData: UserData,
        val collectionName: String,
        val onSuccess: () -> Unit,
        val onFailure: () -> Unit
    ) : ProfileInformationScreenEvent()
}

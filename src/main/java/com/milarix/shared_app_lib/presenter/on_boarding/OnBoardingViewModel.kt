/*
 * Hilt-injected view model that, when onboarding finishes, records through UserPrefrences that the
 * user is no longer new.
 */
package com.milarix.shared_app_lib.presenter.on_boarding

import androidx.lifecycle.ViewModel

import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val userPrefrences: UserPrefrences
): ViewModel(){

    /**
     * Delegates entirely to the preferences; the view model keeps no state of its own.
     */
    fun onboardingCompleted() {
        userPrefrences.setUserAsNotNew()
    }

}

/*
 * Keeps a profile screen's state in step with the user record: on creation it subscribes to
 * changes under "drivers" and copies each Driver update, or a stream error, into a state flow that
 * the screen collects.
 */
package com.milarix.permit_app.presenter.profile_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.useCases.account_use_cases.GetUserDataUseCase
import com.milarix.shared_app_lib.useCases.account_use_cases.ListenToUserDataChange
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val listenToUserDataChange: ListenToUserDataChange ): ViewModel(){

    /**
     * Only this view model writes the state, and observers get the read-only view below, which
     * holds ProfileUiState defaults until the first update.
     */
    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    init {
        observeUserDataChanges()
    }

    private fun observeUserDataChanges() {
        // The listener runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            // catch only sees failures from the upstream listener, and it stores the error's
            // message, or a fallback text when that message is null.
            listenToUserDataChange.execute("drivers").catch { error ->
                _uiState.value = _uiState.value.copy(error = error.message
                    ?: "An error occurred while observing user data changes")
            }.collect { user ->
                // Only driver entries update the profile
                if (user is Driver) {
                    // copy keeps the other state fields and replaces the driver, clearing any
                    // earlier error.
                    _uiState.value =
                        _uiState.value.copy(driver = user, error = null)
                }
            }
        }
    }

}

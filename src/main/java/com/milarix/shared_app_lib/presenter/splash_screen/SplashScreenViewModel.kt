/*
 * Drives the splash screen's sign-in check: checkUserState launches a coroutine that sets loading,
 * then collects sign-in states from the use case into a single state flow that the screen
 * observes.
 */
package com.milarix.shared_app_lib.presenter.splash_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milarix.shared_app_lib.data.enums.SignInStates
import com.milarix.shared_app_lib.useCases.account_use_cases.CheckSignInStateUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    private val checkSignInStateUseCase: CheckSignInStateUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(SplashScreenUIState())
    val state: StateFlow<SplashScreenUIState> = _state.asStateFlow()

    /**
     * Each call launches a new collection. A failure ends with loading off, the exception message
     * as error and SignInRequired.
     */
    fun checkUserState(collectionName: String) {
        viewModelScope
            .launch {
                _state.update { it.copy( loading = true) }
                checkSignInStateUseCase.execute(collectionName)
                    .catch { e -> _state.update { it.copy( loading = false, error = e.message.toString(), signInState = SignInStates.SignInRequired) } }
                    .collect {
                        // Every emitted state clears loading and leaves any earlier error text
                        // untouched.
                        signInState -> _state.update { it.copy( loading = false, signInState = signInState) }
                }
            }
    }
}

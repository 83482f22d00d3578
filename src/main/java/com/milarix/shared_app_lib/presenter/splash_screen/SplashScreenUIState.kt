/*
 * Immutable splash state: loading flag, error text (empty if none) and sign-in state.
 */
package com.milarix.shared_app_lib.presenter.splash_screen

import com.milarix.shared_app_lib.data.enums.SignInStates

data class SplashScreenUIState (
    val loading: Boolean = false,
    val error: String = "",
    val signInState: SignInStates = SignInStates.INITIAL
)

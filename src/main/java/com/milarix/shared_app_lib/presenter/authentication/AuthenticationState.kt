/*
 * Immutable snapshot of the phone sign-in screen; authSuccess and newUser stay null until a
 * failure or account check sets them.
 */
package com.milarix.shared_app_lib.presenter.authentication

data class AuthenticationState(
    val phoneNumber: String = "",
    val loading: Boolean = false,
    val codeSent: Boolean = false,
    val authSuccess: Boolean? = null,
    val message: String = "",
    val resendEnabled: Boolean = false,
    val timer: Int = 0,
    val stepsMessage: String = "",
    val newUser: Boolean? = null
)

/*
 * Fixed set of sign-in states, from initial through signed out.
 */
package com.milarix.shared_app_lib.data.enums

enum class SignInStates {
    ACCOUNT_FOUND,
    ACCOUNT_SETUP_REQUIRED,
    SignInRequired,
    INITIAL,
    SIGNED_OUT
}

/*
 * Signs the current user out of Firebase Auth, then runs the caller's callback.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases

import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject

class SignOUtUseCase @Inject constructor(
    private val auth: FirebaseAuth
) {
    suspend fun execute(onSignOut: () -> Unit) {
        auth.signOut()
        onSignOut()
    }
}

/*
 * Signs the current user out of Firebase Auth, then runs the caller's callback.
 */
package com.milarix.shared_app_lib.useCases.account_manager

import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    val auth: FirebaseAuth
) {

    suspend fun execute(onSignOut: () -> Unit) {
        auth.signOut()
        // Runs after signOut returns, with no user signed in.
        onSignOut()
    }
}

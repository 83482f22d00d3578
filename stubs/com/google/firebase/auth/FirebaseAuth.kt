// Stand-in for Firebase Auth's FirebaseAuth (phone sign-in only, no sign-in service): codes are checked against the ones PhoneAuthProvider issued.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.MessageDigest

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val phoneNumber = PhoneAuthProvider.phoneNumberFor(credential as PhoneAuthCredential)
            ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException("The verification code is invalid."))
        currentUser = FirebaseUser(uidFor(phoneNumber), phoneNumber)
        return Tasks.forResult(AuthResult())
    }

    fun signOut() {
        currentUser = null
    }

    // The same number always gets the same uid: the first 28 hex digits of its SHA-256.
    private fun uidFor(phoneNumber: String): String =
        MessageDigest.getInstance("SHA-256").digest(phoneNumber.toByteArray())
            .joinToString("") { (it.toInt() and 0xff).toString(16).padStart(2, '0') }
            .take(28)

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

// Stand-in for Firebase Auth's PhoneAuthProvider: issues a random 6-digit code per request, logs it (tag FirebaseAuthStandIn) instead of sending an SMS, and answers onCodeSent on the main looper; a number not in E.164 form gets onVerificationFailed instead.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(e: FirebaseException)

        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    private class Issued(val phoneNumber: String, val code: String)

    companion object {
        private const val TAG = "FirebaseAuthStandIn"
        private val issued = ConcurrentHashMap<String, Issued>()

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            if (!Regex("\\+[1-9][0-9]{7,14}").matches(options.phoneNumber)) {
                val error = FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect: ${options.phoneNumber}. Use E.164 form: + then the country code and number."
                )
                Handler(Looper.getMainLooper()).post { options.callbacks.onVerificationFailed(error) }
                return
            }
            val verificationId = UUID.randomUUID().toString()
            val code = Random.nextInt(1_000_000).toString().padStart(6, '0')
            issued[verificationId] = Issued(options.phoneNumber, code)
            Log.i(TAG, "Verification code for ${options.phoneNumber}: $code")
            Handler(Looper.getMainLooper()).post {
                options.callbacks.onCodeSent(verificationId, ForceResendingToken())
            }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
            PhoneAuthCredential(verificationId, smsCode)

        // The number the credential's verification was issued for, if its code is the one issued.
        internal fun phoneNumberFor(credential: PhoneAuthCredential): String? =
            issued[credential.verificationId]?.takeIf { it.code == credential.smsCode }?.phoneNumber
    }
}

/*
 * Drives a phone-number sign-in screen: it starts Firebase phone verification, runs a 30-second
 * resend countdown, signs in with the entered code and maps the account lookup result into UI
 * state. All of this lives in one AuthenticationState held in a private MutableStateFlow and
 * exposed read-only, and every method changes it through update with copy. verifyCode depends on
 * onCodeSent having stored a verification id first, and onCodeSent and onVerificationFailed are
 * how the caller's Firebase callbacks feed results back into state. resendCode only restarts
 * verification once the countdown has re-enabled it, and resetState returns everything to
 * defaults.
 */
package com.milarix.shared_app_lib.presenter.authentication

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.milarix.shared_app_lib.data.enums.SignInStates
import com.milarix.shared_app_lib.useCases.account_use_cases.CheckSignInStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val checkSignInStateUseCase: CheckSignInStateUseCase
) : ViewModel() {
    /**
     * Set by onCodeSent; verifyCode skips sign-in while it is null.
     */
    private var verificationId: String? = null
    /**
     * Holds the running countdown so it can be cancelled before a restart, on successful sign-in
     * and on reset.
     */
    private var countdownJob: Job? = null


    private val _authenticationState = MutableStateFlow(AuthenticationState())
    val authenticationState: StateFlow<AuthenticationState> = _authenticationState.asStateFlow()

    fun startPhoneNumberVerification(
        phoneNumber: String,
        activity: Activity,
        auth: FirebaseAuth,
        callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    ) {
        _authenticationState.update {
            it.copy(
                phoneNumber = phoneNumber,
                loading = true,
                stepsMessage = "checking number"
            )
        }

        // Firebase's own verification timeout is 60 seconds, which is separate from the 30-second
        // resend countdown started below.
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(callbacks)
            .build()

        PhoneAuthProvider.verifyPhoneNumber(options)
        startResendCountdown()
    }

    fun checkUserAvailability(collectionName: String) {
        // Each call launches a new collector in viewModelScope that runs until the flow completes
        // or the view model is cleared.
        viewModelScope.launch {
            checkSignInStateUseCase.execute(
                collectionName
            ).collect { signInState ->
                when (signInState) {
                    SignInStates.INITIAL -> {
                        _authenticationState.update { it.copy(loading = true) }
                    }

                    SignInStates.ACCOUNT_FOUND -> {
                        _authenticationState.update {
                            it.copy(
                                loading = false,
                                authSuccess = true,
                                newUser = false
                            )
                        }
                    }

                    SignInStates.ACCOUNT_SETUP_REQUIRED -> {
                        _authenticationState.update {
                            it.copy(
                                loading = false,
                                authSuccess = true,
                                newUser = true
                            )
                        }
                    }

                    // Both signed-out states lead to the same failure with a fixed message; any
                    // state not listed here leaves the current state unchanged.
                    SignInStates.SIGNED_OUT, SignInStates.SignInRequired -> {
                        _authenticationState.update {
                            it.copy(
                                loading = false,
                                authSuccess = false,
                                message = "Sign in required"
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun onVerificationFailed(message: String) {
        _authenticationState.update {
            it.copy(loading = false, authSuccess = false, message = message)
        }
    }

    fun onCodeSent(verificationId: String) {
        this.verificationId = verificationId
        _authenticationState.update { it.copy(loading = false, codeSent = true) }

    }

    fun verifyCode(
        otp: String,
        auth: FirebaseAuth,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        _authenticationState.update { it.copy(loading = true) }

        verificationId?.let {
            val credential = PhoneAuthProvider.getCredential(it, otp)
            // The listener clears loading on both outcomes. The countdown is cancelled only on
            // success, so a wrong code leaves the resend timer running.
            auth.signInWithCredential(credential).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    cancelCountdown()
                    onSuccess()
                } else {
                    onFailure()
                }
                _authenticationState.update { state -> state.copy(loading = false) }
            }
        }
    }

    private fun startResendCountdown() {
        // Cancelling first keeps two loops from both decrementing timer, which would halve the
        // wait.
        countdownJob?.cancel()

        _authenticationState.update { it.copy(resendEnabled = false, timer = 30) }

        countdownJob = viewModelScope.launch {
            // The loop rereads the current timer each second. Starting from 30, it sleeps and
            // decrements 30 times, so resend unlocks after about 30 seconds.
            while (_authenticationState.value.timer > 0) {
                delay(1000)
                _authenticationState.update { it.copy(timer = it.timer - 1) }
            }
            _authenticationState.update { it.copy(resendEnabled = true) }
        }
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
    }

    fun resendCode(
        phoneNumber: String,
        activity: Activity,
        auth: FirebaseAuth,
        callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    ) {
        // Ignored until the countdown sets resendEnabled; a resend restarts the countdown at 30.
        if (_authenticationState.value.resendEnabled) {
            startPhoneNumberVerification(phoneNumber, activity, auth, callbacks)
        }
    }

    fun resetState() {
        // Cancelled before resetting because a live loop would see timer 0 in the fresh state and
        // set resendEnabled to true.
        cancelCountdown()
        _authenticationState.update { AuthenticationState() }
    }
}

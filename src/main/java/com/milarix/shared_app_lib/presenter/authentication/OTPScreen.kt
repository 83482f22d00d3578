/*
 * Collects the verification code and passes it to onVerifyCode. Verifying, resending and returning
 * to the number page are all callbacks, so the only state the screen holds is the typed text.
 * While state.loading is true a spinner shows and the verify button is disabled, and
 * state.resendEnabled switches the resend row between a button and the countdown.
 */
package com.milarix.shared_app_lib.presenter.authentication

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.milarix.shared_app_lib.R

/**
 * Second page of the sign-in pager. The typed code stays in the field after a failed attempt, so
 * it can be corrected and verified again.
 */
@Composable
fun OTPScreen(
    onVerifyCode: (String) -> Unit,
    onResendRequest: () -> Unit,
    onChangeNumber: () -> Unit,
    state: AuthenticationState
) {
    // rememberSaveable keeps the typed code across rotation and process recreation. It starts
    // empty, so tapping verify straight away sends an empty code.
    var code by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.otp_screen_title),
            style = MaterialTheme.typography.titleLarge
        )

        // state.phoneNumber already holds the +213 prefix.
        Text(
            text = stringResource(R.string.otp_code_sent_message, state.phoneNumber),
            style = MaterialTheme.typography.bodyMedium
        )

        // There is no length or digit check here. NumberPassword only chooses the keyboard, and
        // the text reaches onVerifyCode as it was typed.
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            label = { Text(stringResource(R.string.otp_enter_code_title)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )

        // The spinner only adds a row above the button, so the rest of the layout keeps its order.
        if (state.loading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }

        // Disabled while loading, so repeated taps cannot send a second verification while one is
        // pending.
        Button(
            onClick = { onVerifyCode(code) },
            enabled = !state.loading,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.otp_verify_button))
        }

        // Resending opens only when the view model's countdown has reached 0; until then the
        // seconds left are shown.
        if (state.resendEnabled) {
            TextButton(onClick = onResendRequest) {
                Text(stringResource(R.string.otp_resend_button))
            }
        } else {
            // state.timer fills the otp_resend_timer format string, so the count on screen changes
            // each time the view model publishes a new value.
            Text(
                text = stringResource(R.string.otp_resend_timer, state.timer),
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Only calls back. Moving to the number page is left to the caller, and nothing here is
        // reset.
        TextButton(onClick = onChangeNumber) {
            Text(stringResource(R.string.otp_screen_back))
        }
    }
}

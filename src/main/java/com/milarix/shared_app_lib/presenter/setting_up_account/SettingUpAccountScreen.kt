/*
 * Shows the progress of account setup as one full-screen composable driven entirely by a
 * SettingUpAccountState value that the caller passes in. A when over that state picks an animation
 * and message block for the idle, in-progress, success and failed cases, and a button is drawn
 * beneath it in every case. The screen keeps no state of its own: the caller moves it forward by
 * recomposing with a new state and learns of completion through onSetupComplete.
 */
package com.milarix.shared_app_lib.presenter.setting_up_account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.milarix.shared_app_lib.R
import com.milarix.shared_app_lib.data.enums.SettingUpAccountState
import com.milarix.shared_app_lib.presenter.sharedUI.LottieAnimationFromUrl

/**
 * With the default Success state and empty callback it can be called with no arguments; the button
 * is then enabled, but clicking it does nothing.
 */
@Composable
fun SettingUpAccountScreen(
    state: SettingUpAccountState = SettingUpAccountState.Success,
    onSetupComplete: () -> Unit = {}
) {
    // The status block has weight 2f and the button box weight 1f, so after the 24dp spacer they
    // split the remaining height two thirds to one third.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceAround,
    ) {
        // Each branch builds its own weighted column, so one status block sits above the spacer at
        // a time; a state with no branch here leaves that area empty.
        when (state) {
            is SettingUpAccountState.Idle -> {
                Column(
                    modifier = Modifier.weight(2f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(42.dp)
                ) {
                    LottieAnimationFromUrl(
                        url = "https://lottie.host/563ccd0a-6ff2-4f76-ba5f-c44b89d8d51f/cHriMSpmPx.json",
                        modifier = Modifier.size(200.dp)
                    )

                    Text(
                        text = stringResource(R.string.setting_up_account_ready),
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center
                    )
                }
            }

            is SettingUpAccountState.SettingUpProfile -> {

                Column(
                    modifier = Modifier.weight(2f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    LottieAnimationFromUrl(
                        url = "https://lottie.host/f379c2b1-04bb-436b-9749-faab4b6d41f4/n4vKlNd6h7.json",
                        modifier = Modifier.size(200.dp)
                    )

                    // The step text is shown exactly as the state supplies it, with no string
                    // resource lookup.
                    Text(
                        text = state.step,
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The bar takes a fraction from 0 to 1, so progress is read as a percentage: a
                    // progress of 45 fills 0.45 of the width.
                    LinearProgressIndicator(
                        progress = state.progress / 100f,
                        modifier = Modifier.fillMaxWidth()
                    )


                    Spacer(modifier = Modifier.height(8.dp))

                    // Fixed resource text, the same for every step, drawn in the theme's error
                    // colour below the bar.
                    Text(
                        text = stringResource(R.string.setting_up_account_step),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }


            }

            is SettingUpAccountState.Success -> {

                Column(
                    modifier = Modifier.weight(2f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    LottieAnimationFromUrl(
                        url = "https://lottie.host/36311cb4-6aec-4a59-bbc3-07767fcb29c6/BsvaDcS0SY.json",
                        modifier = Modifier.size(200.dp)
                    )

                    Text(
                        text = stringResource(R.string.setting_up_account_complete),
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center
                    )
                }
            }

            is SettingUpAccountState.Failed -> {

                Column(
                    modifier = Modifier.weight(2f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    LottieAnimationFromUrl(
                        url = "https://lottie.host/139c25d6-a9af-42e4-87a9-acb2b25fa69e/2rtTA88CsM.json",
                        modifier = Modifier.size(200.dp)
                    )

                    // state.error is passed as the format argument of the error resource, so that
                    // string needs a placeholder for it.
                    Text(
                        text = stringResource(R.string.setting_up_account_error, state.error),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // This fixed gap is taken out first, and only the height left after it is shared by the
        // weights.
        Spacer(modifier = Modifier.height(24.dp))

        // Enabled only once the account setup has succeeded
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Before Success the button is still drawn but disabled, so its box keeps the same
            // space in every state. Its inner content comes from SettingUpAccountContents and is
            // not built here.
            Button(
                onClick = onSetupComplete,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = state is SettingUpAccountState.Success,
                content = SettingUpAccountContents.continueButtonContent
            )
        }
    }
}

/*
 * Collects the local part of the phone number and passes it to onRequestCode, with a back arrow
 * that calls onBack. The number is kept in saveable local state. The state.loading flag from the
 * view model disables the continue button and shows the progress row, so no second request can
 * start while one is pending.
 */
package com.milarix.shared_app_lib.presenter.authentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.milarix.shared_app_lib.R

/**
 * First page of the sign-in pager. The number is typed without its country code: the +213 shown
 * in front of the field is added by AuthenticationScreen when the code is requested.
 */
@Composable
fun PhoneNumberScreen(
    onBack: () -> Unit,
    onRequestCode: (String) -> Unit,
    state: AuthenticationState
) {
    // Starts empty and is neither trimmed nor checked here, so spaces or an empty field reach
    // onRequestCode unchanged.
    var phoneNumber by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Leaves the sign-in flow through the caller. The typed number is not passed along.
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
            Text(
                text = stringResource(R.string.phone_screen_title),
                style = MaterialTheme.typography.titleLarge
            )
        }

        // The field value holds the number alone. The flag and prefix sit in the leading icon, so
        // they never become part of phoneNumber.
        OutlinedTextField(
            value = phoneNumber,
            onValueChange = { phoneNumber = it },
            label = { Text(stringResource(R.string.phone_number_label)) },
            placeholder = { Text(stringResource(R.string.phone_number_placeholder)) },
            leadingIcon = {
                Row(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Decorative, hence no content description. The prefix text beside it carries
                    // the meaning.
                    Image(
                        painter = painterResource(id = R.drawable.algeria_flag),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    // Display only. Editing this text would not change the prefix that is added
                    // when the code is requested.
                    Text("+213")
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )

        // While the request is out, the step the view model reports is shown under a spinner.
        if (state.loading) {
            // The row takes the place of nothing; it is inserted between the field and the button
            // only while loading.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
                // stepsMessage is shown just as the view model sets it, beside a 24 dp spinner.
                Text(
                    text = state.stepsMessage,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // Sends the text as it stands at the moment of the tap. Disabled while loading.
        Button(
            onClick = { onRequestCode(phoneNumber) },
            enabled = !state.loading,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.button_continue))
        }
    }
}

/*
 * Builds the pre-sign-in welcome page shared by both apps. The layout stacks a centred logo and
 * text block above the sign-in options and the terms line. The page holds no state of its own, so
 * for a given actor type it looks the same on every composition.
 */
package com.milarix.shared_app_lib.presenter.landing_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.milarix.shared_app_lib.R
import com.milarix.shared_app_lib.domain.entities.ActorType

/**
 * Welcome page shown before sign-in. The welcome line and the slogan follow appActorType; the
 * phone button is the only way on, through onGetStarted.
 */
@Composable
fun LandingPage(
    onGetStarted: () -> Unit,
    appActorType: ActorType
) {
    // Every actor type other than DRIVER gets the client texts.
    val welcoming = if (appActorType == ActorType.DRIVER) R.string.driver_welcoming else R.string.client_welcoming
    val slogan = if (appActorType == ActorType.DRIVER) R.string.driver_slogan else R.string.client_slogan

    // Scaffold's paddingValues are applied first, then a 24 dp margin on every side.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // weight(1f) keeps the logo and the welcome texts centred in the space the sign-in
            // options leave at the bottom.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
            ) {
                // A 120 dp logo at the top of the weighted block. spacedBy with CenterVertically
                // centres the whole group vertically inside it.
                Image(
                    painter = painterResource(id = R.drawable.app_logo),
                    contentDescription = "App Logo",
                    modifier = Modifier.size(120.dp)
                )

                // The welcome line is bold and centred so that longer translations wrap
                // symmetrically.
                Text(
                    text = stringResource(welcoming),
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                // onBackground at 70% opacity keeps the slogan visibly secondary to the welcome
                // line in both colour schemes.
                Text(
                    text = stringResource(slogan),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center
                )
            }

            // Heads the sign-in options. From here down the items sit at the bottom, under the
            // weighted block.
            Text(
                text = stringResource(R.string.connect_with),
                style = MaterialTheme.typography.titleSmall
            )

            // The Button content is a row: flag, an 8 dp gap, then the label.
            Button(
                onClick = onGetStarted,
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.algeria_flag),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(stringResource(R.string.continue_with_phone))
            }

            // Only phone sign-in exists, so the Google option is shown disabled.
            OutlinedButton(
                onClick = {},
                enabled = false,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The button holds only the icon, so "Google" is the only label a screen reader
                // gets for it.
                Image(
                    painter = painterResource(id = R.drawable.google_icon),
                    contentDescription = "Google",
                    modifier = Modifier.size(24.dp)
                )
            }

            // The terms line closes the page under the buttons and is centred for when it wraps.
            Text(
                text = stringResource(R.string.terms_and_conditions),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
        }
    }
}

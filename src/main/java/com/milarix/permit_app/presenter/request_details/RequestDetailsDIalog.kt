/*
 * Shows a ride request's details to the driver and offers only the actions that fit the request's
 * current state. A header shows the client's picture and name, a fixed rating line, and call and
 * chat buttons. A status card uses the state's colour, and a `when` on the state picks which
 * buttons appear below it. Every action goes back to the caller through a callback, and
 * `isLoading` disables all buttons. The laid-out height is reported through `onSheetLoad` each
 * time it changes.
 */
package com.milarix.permit_app.presenter.request_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.entities.RequestState
import com.milarix.shared_app_lib.domain.entities.getRequestStateMessage
import com.milarix.shared_app_lib.presenter.sharedUI.getStateColor
import unnamed.ActionButtons

/**
 * Holds no state of its own: the caller supplies the request and the loading flag and handles
 * every callback. A null request draws only an empty padded column. `onRejectRequest` receives a
 * fixed reason string, and which string depends on the button that was tapped.
 */
@Composable
fun RequestDetailsDialog(
    modifier: Modifier = Modifier,
    request: Request?,
    onCallClient: () -> Unit,
    onAcceptRequest: () -> Unit,
    onRejectRequest: (String) -> Unit,
    onStartTrip: () -> Unit,
    onCompleteTrip: () -> Unit,
    onSheetLoad: (Int) -> Unit,
    isLoading: Boolean
) {
    // Modifiers apply from outer to inner, so `onSizeChanged` sits inside the 16dp padding. The
    // height it passes to `onSheetLoad` is in pixels and leaves out the 32dp of vertical padding.
    // It fires again whenever the content's size changes, for example when a new state swaps the
    // button section.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .onSizeChanged { onSheetLoad(it.height) }
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // With a null request nothing inside this block is composed, so the column holds only its
        // padding and `onSheetLoad` still gets called with the empty size.
        request?.let { req ->
            // Dialog title
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This inner row keeps the image and the text together at the start, while the
                // outer `SpaceBetween` pushes `ActionButtons` to the far end.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Customer image
                    AsyncImage(
                        model = req.client.profileImage,
                        contentDescription = "Client profile picture",
                        modifier = Modifier
                            .size(64.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    // Puts a 16dp gap between the 64dp round picture and the name column.
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start

                    ) {
                        // dialog title using the client's name
                        val userName = req.client.userName
                        // The client's user name is shown in bold as the dialog title.
                        Text(
                            text = userName,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )

                        // Fixed placeholder rating
                        Text(
                            text = "Rating: 4.5",
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                // The call action goes straight to `onCallClient`, and chat is given an empty
                // lambda.
                ActionButtons(
                    onCall = onCallClient,
                    onChat = {},
                )
            }

            // Divider
            Divider()

            // Status Card
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = getStateColor(req.state).copy(alpha = 0.2f)
                ),
            ) {
                // Centres both lines of the status card horizontally.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Request Status",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )

                    // The message is chosen for the driver's point of view. The same
                    // `getStateColor` value colours this text at full strength and the card
                    // background at 20% alpha, so the two always match for a given state.
                    val requestStateMessage =
                        getRequestStateMessage(req.state, ActorType.DRIVER)
                    Text(
                        text = requestStateMessage,
                        color = getStateColor(req.state),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }

            // Only PENDING, DRIVER_AFFECTED, WAITING_FOR_PICKUP and ONGOING show buttons; every
            // other state adds nothing below the status card.
            when (req.state) {
                // A new request can be accepted or turned down.
                RequestState.PENDING -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // `weight(1f)` on both buttons splits the width left after the 16dp spacer
                        // equally between them.
                        Button(
                            onClick = onAcceptRequest,
                            modifier = Modifier.weight(1f),
                            enabled = !isLoading,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary
                            )
                        ) {
                            // While `isLoading` is true this button and Reject are both disabled,
                            // so neither can be tapped again until the caller clears the flag.
                            Text("Accept Request")
                        }

                        // This fixed spacer is the only gap between the two buttons here; the
                        // DRIVER_AFFECTED row uses padding instead.
                        Spacer(modifier = Modifier.width(16.dp))

                        // The reason passed here is the plain rejection text, which is how the
                        // caller can tell it apart from the reassign request below.
                        OutlinedButton(
                            onClick = { onRejectRequest("Driver rejected the request") },
                            modifier = Modifier.weight(1f),
                            enabled = !isLoading,
                            colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = MaterialTheme.colorScheme.error
                            )
                        ) {
                            Text("Reject")
                        }
                    }
                }

                // Here the driver has been assigned the request and can either take it or give it
                // back.
                RequestState.DRIVER_AFFECTED -> {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Reassign gives the request back through onRejectRequest, Accept takes
                        // it; each takes half the row width with 8dp padding on every side.
                        OutlinedButton(
                            onClick = { onRejectRequest("Driver asked to reassign the request") },
                            modifier = Modifier
                                .weight(1f)
                                .padding(8.dp),
                            enabled = !isLoading
                        ) {
                            // Placed first, so Reassign sits at the start and Accept at the end,
                            // the reverse of the PENDING order.
                            Text("Reassign")
                        }

                        // Accept uses the same `onAcceptRequest` callback as in PENDING. The 8dp
                        // padding on each button adds up to a 16dp gap between them.
                        Button(
                            onClick = onAcceptRequest,
                            modifier = Modifier
                                .weight(1f)
                                .padding(8.dp),
                            enabled = !isLoading
                        ) {
                            Text("Accept")
                        }

                    }
                }

                // Once the trip is accepted and the client is waiting, the only action is to start
                // it.
                RequestState.WAITING_FOR_PICKUP -> {
                    // Start trip button
                    Button(
                        onClick = onStartTrip,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isLoading
                    ) {
                        Text("Start Trip")
                    }
                }

                // During the trip the only action is to finish it through `onCompleteTrip`.
                RequestState.ONGOING -> {
                    // Complete trip button
                    Button(
                        onClick = onCompleteTrip,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isLoading
                    ) {
                        Text("Complete Trip")
                    }
                }

                // Completed and canceled requests are final and offer no action; the status card
                // alone shows the outcome.
                RequestState.COMPLETED, RequestState.CANCELED -> {
                }

                else -> {
                    // Other states
                }
            }
        }
    }
}

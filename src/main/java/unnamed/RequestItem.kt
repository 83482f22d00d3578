package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.entities.RequestState
import com.milarix.shared_app_lib.domain.entities.getStatusMessage
import com.milarix.shared_app_lib.presenter.sharedUI.getStateColor

/**
 * Card for one request of the requests sheet: the client, their area and the request state, then
 * the trip action that fits the state, cancel, call and directions. Clicking the card opens the
 * request's details.
 *
 * @param workingOnRequestId The request an action is running on; that request's actions are
 * disabled until it ends.
 */
@Composable
fun RequestItem(
    request: Request,
    onRespondToRequest: (Request) -> Unit,
    onNavigateToRequestDetails: (String) -> Unit,
    onCall: () -> Unit,
    onDirections: () -> Unit,
    onCancelRequest: (Request) -> Unit,
    workingOnRequestId: String?
) {
    val enabled = request.id != workingOnRequestId

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable { onNavigateToRequestDetails(request.id) }
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = request.client.userName,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = request.userLocationName,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = getStatusMessage(request.state),
                color = getStateColor(request.state),
                style = MaterialTheme.typography.bodySmall
            )

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The label names the action the sheet runs for this state: a request not taken
                // yet is taken, an ongoing trip is terminated, a taken one is started.
                Button(
                    onClick = { onRespondToRequest(request) },
                    enabled = enabled,
                    content = when (request.state) {
                        RequestState.PENDING, RequestState.DRIVER_AFFECTED -> RequestSheetButtonContents.takeTripContent
                        RequestState.ONGOING -> RequestSheetButtonContents.terminateTripContent
                        else -> RequestSheetButtonContents.startTripContent
                    }
                )
                OutlinedButton(
                    onClick = { onCancelRequest(request) },
                    enabled = enabled,
                    content = RequestSheetButtonContents.cancelContent
                )
            }

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    onClick = onCall,
                    content = RequestSheetButtonContents.callContent
                )
                TextButton(
                    onClick = onDirections,
                    content = RequestSheetButtonContents.directionsContent
                )
            }
        }
    }
}

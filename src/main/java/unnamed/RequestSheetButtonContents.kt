package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Directions
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Composable lambdas shared by every RequestItem and ActionButtons: the button contents.
internal object RequestSheetButtonContents {
   // Take the trip.
   internal val takeTripContent: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Check, "Take trip") }

   // Start the trip.
   internal val startTripContent: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.PlayArrow, "Start trip") }

   // Terminate the trip.
   internal val terminateTripContent: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Done, "Terminate trip") }

   // Cancel the request.
   internal val cancelContent: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Close, "Cancel") }

   // Call the client.
   internal val callContent: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Call, "Call") }

   // Directions to the client.
   internal val directionsContent: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Directions, "Directions") }

   /**
    * callIconContent and chatIconContent take no RowScope: they are icon button contents.
    */
   internal val callIconContent: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Call, contentDescription = "Call") }

   internal val chatIconContent: @Composable () -> Unit = { Icon(imageVector = Icons.AutoMirrored.Filled.Chat, contentDescription = "Chat") }
}

/**
 * An icon followed by a label, as a button content.
 */
@Composable
private fun IconLabel(icon: ImageVector, label: String) {
   Icon(imageVector = icon, contentDescription = null)
   Spacer(modifier = Modifier.width(8.dp))
   Text(text = label)
}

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
internal object `ComposableSingletons$RequestSheet_ComponentsKt` {
   // Take the trip.
   internal val lambda_1: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Check, "Take trip") }

   // Start the trip.
   internal val lambda_2: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.PlayArrow, "Start trip") }

   // Terminate the trip.
   internal val lambda_3: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Done, "Terminate trip") }

   // Cancel the request.
   internal val lambda_4: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Close, "Cancel") }

   // Call the client.
   internal val lambda_5: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Call, "Call") }

   // Directions to the client.
   internal val lambda_6: @Composable RowScope.() -> Unit = { IconLabel(Icons.Default.Directions, "Directions") }

   /**
    * lambda_7 and lambda_8 take no RowScope: they are icon button contents.
    */
   internal val lambda_7: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Call, contentDescription = "Call") }

   internal val lambda_8: @Composable () -> Unit = { Icon(imageVector = Icons.AutoMirrored.Filled.Chat, contentDescription = "Chat") }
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

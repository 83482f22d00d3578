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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Cached composable lambda instances, each registered under its group key.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RequestSheet_ComponentsKt` {
   internal val lambda_1: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_2: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_3: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_4: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_5: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_6: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_7: Function2<Composer, Int, Unit>

   internal val lambda_8: Function2<Composer, Int, Unit>

   /**
    * All eight are built once, at object initialization, so every caller shares one instance
    * instead of allocating a lambda per composition. Each block is an INSTANCE singleton with no
    * captured state, which suits the untracked false flag.
    */
   init {
      // The casts only narrow the static type; lambda_1 through lambda_6 need a RowScope receiver
      // besides the Composer and Int.
      lambda_1 = composableLambdaInstance(1939252907, false, `ComposableSingletons$RequestSheet_ComponentsKt$1`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_2 = composableLambdaInstance(1506327661, false, `ComposableSingletons$RequestSheet_ComponentsKt$2`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_3 = composableLambdaInstance(-1690227614, false, `ComposableSingletons$RequestSheet_ComponentsKt$3`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_4 = composableLambdaInstance(-1119561308, false, `ComposableSingletons$RequestSheet_ComponentsKt$4`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_5 = composableLambdaInstance(1754945289, false, `ComposableSingletons$RequestSheet_ComponentsKt$5`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_6 = composableLambdaInstance(1235653002, false, `ComposableSingletons$RequestSheet_ComponentsKt$6`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      // lambda_7 and lambda_8 take no RowScope, so they are cast to Function2.
      lambda_7 = composableLambdaInstance(95953489, false, `ComposableSingletons$RequestSheet_ComponentsKt$7`.INSTANCE) as Function2<Composer, Int, Unit>
      lambda_8 = composableLambdaInstance(-1242428664, false, `ComposableSingletons$RequestSheet_ComponentsKt$8`.INSTANCE) as Function2<Composer, Int, Unit>
   }
}

// Button contents of RequestItem (lambda_1 to lambda_6) and ActionButtons (lambda_7, lambda_8).

/**
 * An icon followed by a label, as a button content.
 */
@Composable
private fun IconLabel(icon: ImageVector, label: String) {
   Icon(imageVector = icon, contentDescription = null)
   Spacer(modifier = Modifier.width(8.dp))
   Text(text = label)
}

// Take the trip.
internal class `ComposableSingletons$RequestSheet_ComponentsKt$1` : @Composable (RowScope) -> Unit {
   @Composable
   override fun invoke(scope: RowScope) {
      IconLabel(Icons.Default.Check, "Take trip")
   }

   companion object {
      val INSTANCE = `ComposableSingletons$RequestSheet_ComponentsKt$1`()
   }
}

// Start the trip.
internal class `ComposableSingletons$RequestSheet_ComponentsKt$2` : @Composable (RowScope) -> Unit {
   @Composable
   override fun invoke(scope: RowScope) {
      IconLabel(Icons.Default.PlayArrow, "Start trip")
   }

   companion object {
      val INSTANCE = `ComposableSingletons$RequestSheet_ComponentsKt$2`()
   }
}

// Terminate the trip.
internal class `ComposableSingletons$RequestSheet_ComponentsKt$3` : @Composable (RowScope) -> Unit {
   @Composable
   override fun invoke(scope: RowScope) {
      IconLabel(Icons.Default.Done, "Terminate trip")
   }

   companion object {
      val INSTANCE = `ComposableSingletons$RequestSheet_ComponentsKt$3`()
   }
}

// Cancel the request.
internal class `ComposableSingletons$RequestSheet_ComponentsKt$4` : @Composable (RowScope) -> Unit {
   @Composable
   override fun invoke(scope: RowScope) {
      IconLabel(Icons.Default.Close, "Cancel")
   }

   companion object {
      val INSTANCE = `ComposableSingletons$RequestSheet_ComponentsKt$4`()
   }
}

// Call the client.
internal class `ComposableSingletons$RequestSheet_ComponentsKt$5` : @Composable (RowScope) -> Unit {
   @Composable
   override fun invoke(scope: RowScope) {
      IconLabel(Icons.Default.Call, "Call")
   }

   companion object {
      val INSTANCE = `ComposableSingletons$RequestSheet_ComponentsKt$5`()
   }
}

// Directions to the client.
internal class `ComposableSingletons$RequestSheet_ComponentsKt$6` : @Composable (RowScope) -> Unit {
   @Composable
   override fun invoke(scope: RowScope) {
      IconLabel(Icons.Default.Directions, "Directions")
   }

   companion object {
      val INSTANCE = `ComposableSingletons$RequestSheet_ComponentsKt$6`()
   }
}

// Call icon.
internal class `ComposableSingletons$RequestSheet_ComponentsKt$7` : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      Icon(imageVector = Icons.Default.Call, contentDescription = "Call")
   }

   companion object {
      val INSTANCE = `ComposableSingletons$RequestSheet_ComponentsKt$7`()
   }
}

// Chat icon.
internal class `ComposableSingletons$RequestSheet_ComponentsKt$8` : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      Icon(imageVector = Icons.AutoMirrored.Filled.Chat, contentDescription = "Chat")
   }

   companion object {
      val INSTANCE = `ComposableSingletons$RequestSheet_ComponentsKt$8`()
   }
}

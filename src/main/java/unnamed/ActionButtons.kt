/*
 * A row of two tonal icon buttons that forward clicks to onCall and onChat. Their icons come from
 * the shared lambdas in RequestSheetButtonContents, which take no RowScope, as the icon-button
 * content slot expects.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Call and chat buttons beside the client in the request details.
 */
@Composable
fun ActionButtons(
    onCall: () -> Unit,
    onChat: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FilledTonalIconButton(
            onClick = onCall,
            content = RequestSheetButtonContents.callIconContent
        )
        FilledTonalIconButton(
            onClick = onChat,
            content = RequestSheetButtonContents.chatIconContent
        )
    }
}

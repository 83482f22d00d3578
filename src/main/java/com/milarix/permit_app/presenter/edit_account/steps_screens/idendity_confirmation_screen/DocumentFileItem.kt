/*
 * Renders one thumbnail in a document's file row. The lazy row passes an index, which picks a
 * FileData from items. The image is loaded asynchronously and cropped into a 100 dp rounded
 * square. Unless the document is approved, a small close button is laid over it, and its click
 * goes through RemoveImageAction to the onRemoveImage callback with that file.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.milarix.shared_app_lib.domain.entities.system.DocumentState
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument
import com.milarix.shared_app_lib.domain.entities.system.FileData

class DocumentFileItem(
    private val items: List<FileData>,
    private val document: DriverDocument,
    private val onRemoveImage: (FileData) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items; the row's item count is items.size, which keeps the
        // index in range.
        val file = items[index]
        Box(
            modifier = Modifier.size(100.dp)
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(file.downloadUrl.ifEmpty { file.filePath })
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
            )
            
            // Approved documents get no remove button, so their files cannot be removed from this
            // view.
            if (document.state != DocumentState.APPROVED) {
                IconButton(
                    onClick = RemoveImageAction(onRemoveImage, file),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(24.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f),
                            shape = CircleShape
                        )
                ) {
                    Icon(
                        Icons.Default.Close,
                        contentDescription = "Remove",
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}

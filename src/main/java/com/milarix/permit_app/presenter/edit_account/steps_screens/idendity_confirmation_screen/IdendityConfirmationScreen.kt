/*
 * Shows the identity documents held in the view model's state and lets the user attach images to
 * each one, remove them, submit them all or skip. State flows one way: model.state is collected
 * and each document is drawn by DocumentUploadSection, and the add and remove actions go back to
 * the model keyed by the document category. Adding an image takes two steps that share local
 * state: the section's add button first stores the category in selectedCategory and then sets
 * showImagePicker, and ImagePicker's result is filed under that stored category. FileItem draws
 * each thumbnail with Coil, and DocumentStateChip colours a document's review state.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.milarix.permit_app.domain.entities.UserDocument
import com.milarix.shared_app_lib.domain.entities.system.DocumentState
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument
import com.milarix.shared_app_lib.domain.entities.system.FileData

/**
 * The model comes from Hilt by default. The first callback receives the whole document list on
 * submit, and the second is the skip path, which sends nothing.
 */
@Composable
fun IdendityConfirmationScreen(
    model: DocumentIdendityViewModel = hiltViewModel(),
    onCreateAccountWithDocumentUploaded: (List<DriverDocument>) -> Unit,
    onCreateAccountWithoutDocumentUploaded: () -> Unit
) {
    // Plain remember state, so both values belong to this composition. The picker is drawn below
    // the Surface only while this flag is true.
    var showImagePicker by remember { mutableStateOf(false) }
    // This holds the category whose add button opened the picker, and it is read when the picker
    // returns. It starts empty, but the picker can only open through onAddImage, which sets it
    // first.
    var selectedCategory by remember { mutableStateOf("") }
    // Reading uiState.value in the body makes every new state the model emits recompose the whole
    // screen.
    val uiState = model.state.collectAsState()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = "Please upload the required documents to verify your identity.",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyLarge
            )

            // Loading takes priority over error, so an error set while isLoading is still true
            // stays hidden. Documents are listed only when neither applies.
            if (uiState.value.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            } else if (uiState.value.error != null) {
                Text(
                    text = "Error: ${uiState.value.error}",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                // Each lambda captures its own document, so add and remove always act on that
                // section's category and not on the last one drawn.
                uiState.value.documents.forEach { document ->
                    DocumentUploadSection(
                        title = document.name,
                        description = "Upload your ${document.category} document.",
                        document = document,
                        onAddImage = {
                            selectedCategory = document.category
                            showImagePicker = true
                        },
                        onRemoveImage = { file ->
                            model.removeImageFromDocument(document.category, file)
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The enabled flag also blocks submit while loading or after an error; onClick
                // repeats only the file check. An empty documents list passes all(), so the button
                // is enabled and submitting hands over an empty list.
                Button(
                    onClick = {
                        if (uiState.value.documents.all { it.files.isNotEmpty() }) {
                            onCreateAccountWithDocumentUploaded(uiState.value.documents)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.value.documents.all { it.files.isNotEmpty() } &&
                            !uiState.value.isLoading && uiState.value.error == null
                ) {
                    Text("Submit Documents")
                }

                // Skip stays enabled in every state, including loading and error.
                OutlinedButton(
                    onClick = onCreateAccountWithoutDocumentUploaded,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Skip for Now")
                }
            }
        }
    }

    // The picker sits outside the layout Column and draws nothing, so showing it does not shift
    // the content.
    if (showImagePicker) {
        // The FileData describes a local pick: filePath holds the picker's uri string, which the
        // upload reads, downloadUrl stays empty until then and timestamp is the pick time. A uri
        // with no last path segment gets the name "unknown_file".
        ImagePicker(onDismiss = { showImagePicker = false }) { uri ->
            val file = FileData(
                fileName = uri.lastPathSegment ?: "unknown_file",
                filePath = uri.toString(),
                timestamp = System.currentTimeMillis()
            )
            // The category is read when the result arrives, which is the value stored by the add
            // button that opened this picker.
            model.addImageToDocument(selectedCategory, file)
            // Clearing the flag takes ImagePicker out of the composition. The next add puts it
            // back, and its LaunchedEffect then launches again.
            showImagePicker = false
        }
    }
}

/**
 * Draws one document card with a title and state chip, a row of removable thumbnails, an add
 * button while more images are still due, and the reviewer's comment if there is one.
 */
@Composable
fun DocumentUploadSection(
    title: String,
    description: String,
    document: DriverDocument,
    onAddImage: () -> Unit,
    onRemoveImage: (FileData) -> Unit
) {
    ElevatedCard(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleLarge
                )
                DocumentStateChip(state = document.state)
            }

            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )

            // Imagen subida con opción de remover
            if (document.files.isNotEmpty()) {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The Box stacks the delete button on top of the thumbnail. FileItem comes
                    // first, so the button is drawn above it.
                    items(document.files) { file ->
                        Box {
                            // FileItem takes a UserDocument, so each FileData is mapped into one
                            // with the document category as its title; a file not uploaded yet
                            // shows from its local path.
                            FileItem(
                                file = UserDocument(
                                    title = document.category,
                                    files = listOf(file.fileName),
                                    downloadUrl = file.downloadUrl.ifEmpty { file.filePath },
                                    timestamp = file.timestamp
                                )
                            )
                            // The exact FileData is passed back, so the model decides which entry
                            // of the category to drop.
                            IconButton(
                                onClick = { onRemoveImage(file) },
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(4.dp)
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Delete,
                                    contentDescription = "Remove Image",
                                    tint = MaterialTheme.colorScheme.error,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }
                }
            }
            // Botón para agregar más imágenes si quedan por subir
            if (document.files.size < document.imageCount && document.state != DocumentState.APPROVED) {
                // The button is also hidden once the document is APPROVED, even if it has fewer
                // files than imageCount.
                OutlinedButton(
                    onClick = onAddImage,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The remaining count picks the plural. With imageCount 2 and no files it
                    // reads "Upload 2 more <category> images"; after one pick it reads "Upload 1
                    // more <category> image".
                    Text("Upload ${document.imageCount - document.files.size} more ${document.category} ${if (document.imageCount - document.files.size > 1) "images" else "image"}")
                }
            }
            // Mostrar comentario si existe
            if (document.adminComment.isNotEmpty()) {
                // An empty adminComment hides this line completely.
                Text(
                    text = "Admin comment: ${document.adminComment}",
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Maps each review state to a container colour and the matching content colour from the theme.
 * Because the when is used as an expression, any new DocumentState value needs its own branch here
 * before this compiles.
 */
@Composable
fun DocumentStateChip(state: DocumentState) {
    val (color, textColor) = when (state) {
        DocumentState.INITIAL -> MaterialTheme.colorScheme.secondary to MaterialTheme.colorScheme.onSecondary
        DocumentState.PENDING -> MaterialTheme.colorScheme.tertiary to MaterialTheme.colorScheme.onTertiary
        DocumentState.APPROVED -> MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.onPrimary
        DocumentState.REJECTED -> MaterialTheme.colorScheme.error to MaterialTheme.colorScheme.onError
    }

    Surface(
        shape = RoundedCornerShape(16.dp),
        color = color
    ) {
        // The raw constant name is shown as it is, for example PENDING, with no localisation or
        // formatting.
        Text(
            text = state.name,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = textColor,
            style = MaterialTheme.typography.labelSmall
        )
    }
}


/**
 * A card for one document input. It shows a title, a tappable "Select from gallery" area that
 * calls openGallery, thumbnails of the given UserDocuments and a tip line. It keeps no state of
 * its own, so the caller supplies the files and handles the gallery result.
 */
@Composable
fun IdendityInputNode(
    modifier: Modifier = Modifier
        .fillMaxWidth(),
    title: String,
    category: FoldersName,
    files: List<UserDocument> = emptyList(),
    openGallery: () -> Unit = {}
) {
    ElevatedCard(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleLarge
            )

            // The whole card is the tap target. With the default openGallery, tapping it does
            // nothing.
            OutlinedCard(
                onClick = openGallery,
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.outlinedCardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant
                )
            ) {
                Text(
                    text = "Select from gallery",
                    modifier = Modifier.padding(8.dp),
                    textAlign = TextAlign.Center
                )
            }

            // The thumbnail row is left out entirely when there are no files, rather than drawn
            // empty.
            if (files.isNotEmpty()) {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(files) { file ->
                        FileItem(file = file)
                    }
                }
            }

            Text(
                text = "Tips: Ensure the document is clearly visible and all details are legible.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * A fixed 100dp tile that loads file.downloadUrl with Coil and crops it to fill the square. From
 * the upload screen this URL may be a local content uri string, because files that are not yet
 * uploaded are mapped to their filePath.
 */
@Composable
fun FileItem(file: UserDocument) {
    ElevatedCard(
        modifier = Modifier
            .size(100.dp)
            .padding(4.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // ImageRequest.Builder needs a Context, which is taken from the composition here.
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(file.downloadUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Uploaded Document",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Has no UI of its own. Composing it opens the system content picker, and it reports either the
 * chosen uri or a dismissal through the two callbacks.
 */
@Composable
fun ImagePicker(onDismiss: () -> Unit, onImageSelected: (Uri) -> Unit) {
    val context = LocalContext.current
    // GetContent returns a null uri when the user backs out of the picker; that result goes to
    // onDismiss, so the caller can clear its flag and open the picker again later.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onImageSelected(it) } ?: onDismiss()
    }

    // This runs once each time ImagePicker enters the composition, not on each recomposition; the
    // caller keeps it in the tree only while showImagePicker is true and clears the flag once an
    // image arrives or the picker is dismissed.
    LaunchedEffect(Unit) {
        // The MIME filter limits the picker to image types. GetContent returns a single uri, so
        // one image is added per launch.
        launcher.launch("image/*")
    }
}

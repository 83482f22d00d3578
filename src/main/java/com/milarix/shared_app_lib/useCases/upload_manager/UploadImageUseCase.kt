/*
 * Uploads the content behind a URI to Firebase Storage at the given path and returns the stored
 * object's download URL. The stream from the ContentResolver is sent with putStream and awaited,
 * then the URL is fetched; progress reaches the callback as whole percents.
 */
package com.milarix.shared_app_lib.useCases.upload_manager

import android.content.Context
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class UploadImageUseCase @Inject constructor(
    private val storage: FirebaseStorage,
    private val context: Context
) {
    suspend fun uploadImage(
        fileUri: Uri,
        storagePath: String,
        onProgressUpdate: (Int) -> Unit
    ): String = withContext(Dispatchers.IO) {
        val storageRef = storage.reference.child(storagePath)
        try {
            val inputStream = context.contentResolver.openInputStream(fileUri)
                ?: throw IOException("Failed to open input stream for URI: $fileUri")

            // use closes the stream only after the upload and the URL lookup have both completed
            // or failed.
            inputStream.use { stream ->
                val uploadTask = storageRef.putStream(stream)
                uploadTask.addOnProgressListener { snapshot ->
                    // A stream's total size may be unknown (-1); no percentage is reported then.
                    if (snapshot.totalByteCount > 0) {
                        // For example, 250 of 1000 bytes gives 25.0, reported as 25; toInt
                        // truncates, so 999 of 1000 gives 99.
                        val progress = 100.0 * snapshot.bytesTransferred / snapshot.totalByteCount
                        onProgressUpdate(progress.toInt())
                    }
                }
                uploadTask.await()
                val downloadUrl = storageRef.downloadUrl.await()
                return@withContext downloadUrl.toString()
            }
        } catch (e: CancellationException) {
            throw e // Cancellation stays cancellation, not an upload failure
        } catch (e: Exception) {
            // Every other failure, including the missing-stream case above, becomes an IOException
            // with the original as its cause.
            throw IOException("Failed to upload image: ${e.message}", e)
        }
    }
}

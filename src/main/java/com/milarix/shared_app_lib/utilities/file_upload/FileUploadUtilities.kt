package com.milarix.shared_app_lib.utilities.file_upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Uploads and decodes run on Dispatchers.IO. Any exception from compression, upload or the
 * callbacks is passed to onFailure, not thrown; a cancellation is rethrown.
 */
class FileUploadUtilities @Inject constructor(
    private val fileStorage: FirebaseStorage,
    private val context: Context
) {
    suspend fun uploadFile(
        fileUri: Uri,
        storagePath: String,
        onProgress: (Int) -> Unit,
        onCompletion: (String) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            var compressedFile: File? = null
            try {
                compressedFile = compressImage(fileUri)
                val storageRef = fileStorage.reference.child(storagePath)
                val uploadTask = storageRef.putFile(Uri.fromFile(compressedFile))

                uploadTask.addOnProgressListener { taskSnapshot ->
                    val progress =
                        (taskSnapshot.bytesTransferred * 100.0 / taskSnapshot.totalByteCount).toInt()
                    onProgress(progress)
                }.await()

                // The URL is requested only after await() confirms the upload finished.
                val downloadUrl = storageRef.downloadUrl.await().toString()
                onCompletion(downloadUrl)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                onFailure(exception)
            } finally {
                // Each upload has a temp file of its own, so it is deleted whether or not the
                // upload succeeded.
                compressedFile?.delete()
            }
        }
    }

    private suspend fun compressImage(uri: Uri): File {
        return withContext(Dispatchers.IO) {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)

            // This first pass reads only the dimensions. It consumes the stream, so the stream is
            // reopened below.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            // Halve the sample size until the image fits roughly into 1280x720
            var scale = 1
            // Example: 4000x3000 gives scale 2 (2000x1500). Halving stops once either side would
            // drop below 1280x720, and images already below that keep scale 1.
            while (options.outWidth / scale / 2 >= 1280 && options.outHeight / scale / 2 >= 720) {
                scale *= 2
            }

            val scaledOptions = BitmapFactory.Options().apply {
                inSampleSize = scale
            }

            val bitmapStream: InputStream? = context.contentResolver.openInputStream(uri)
            val compressedBitmap =
                BitmapFactory.decodeStream(bitmapStream, null, scaledOptions)
            bitmapStream?.close()
            // A file that can't be opened or isn't an image fails the upload instead of sending an
            // empty file.
            if (compressedBitmap == null) throw IOException("Not a readable image: $uri")

            // A file of its own per upload, so concurrent uploads don't send each other's image.
            val compressedFile = File.createTempFile("compressed_image", ".jpg", context.cacheDir)
            val fileOutputStream = FileOutputStream(compressedFile)
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()

            compressedFile
        }
    }
}

package com.milarix.shared_app_lib.utilities.file_upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Uploads and decodes run on Dispatchers.IO. Any exception from compression, upload or the
 * callbacks is passed to onFailure, not thrown.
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
            try {
                val compressedFile = compressImage(fileUri)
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

                compressedFile.delete()
            } catch (exception: Exception) {
                onFailure(exception)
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

            val compressedFile = File(context.cacheDir, "compressed_image.jpg")
            val fileOutputStream = FileOutputStream(compressedFile)
            // If decoding returned null, nothing is written and the file stays empty.
            compressedBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()

            compressedFile
        }
    }
}

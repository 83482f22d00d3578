// Stand-in for Firebase Storage's StorageReference: a path below <files dir>/storage-standin/; uploads copy the bytes there at once, and the download URL is the file's file:// URI.
package com.google.firebase.storage

import android.content.ContentResolver
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

class StorageReference internal constructor(private val path: String) {

    // The app's files dir is read from the default FirebaseApp, which PermitApp.onCreate initialises.
    private val context get() = FirebaseApp.getInstance().applicationContext
    private val file get() = File(File(context.filesDir, "storage-standin"), path)

    fun child(pathString: String): StorageReference =
        StorageReference(listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun putFile(uri: Uri): UploadTask = UploadTask { open(uri).use(::save) }

    fun putStream(stream: InputStream): UploadTask = UploadTask { save(stream) }

    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(FileNotFoundException("No object at $path"))

    private fun open(uri: Uri): InputStream =
        if (uri.scheme == ContentResolver.SCHEME_FILE) FileInputStream(uri.path)
        else context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("Cannot open $uri")

    private fun save(input: InputStream): Long {
        val target = file
        target.parentFile!!.mkdirs()
        return target.outputStream().use { input.copyTo(it) }
    }
}

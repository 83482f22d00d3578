// Stand-in for Firebase Storage's FirebaseStorage: files kept under the app's files dir, in storage-standin/, no storage service.
package com.google.firebase.storage

class FirebaseStorage private constructor() {

    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

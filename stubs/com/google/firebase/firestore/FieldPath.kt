// Stand-in for Cloud Firestore's FieldPath; only documentId(), the order the app pages by.
package com.google.firebase.firestore

class FieldPath private constructor() {
    companion object {
        private val DOCUMENT_ID = FieldPath()

        @JvmStatic
        fun documentId(): FieldPath = DOCUMENT_ID
    }
}

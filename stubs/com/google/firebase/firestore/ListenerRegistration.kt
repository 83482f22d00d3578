// Stand-in for Cloud Firestore's ListenerRegistration: the handle that stops a snapshot listener.
package com.google.firebase.firestore

interface ListenerRegistration {
    fun remove()
}

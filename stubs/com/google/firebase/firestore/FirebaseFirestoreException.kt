// Stand-in for Cloud Firestore's FirebaseFirestoreException, the error type of listeners and failed tasks.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String) : FirebaseException(message)

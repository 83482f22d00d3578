// Stand-in for Firebase Auth's FirebaseUser: a user signed in by phone number, with no email, name or photo.
package com.google.firebase.auth

import android.net.Uri

class FirebaseUser internal constructor(val uid: String, val phoneNumber: String?) {
    val email: String? = null
    val displayName: String? = null
    val photoUrl: Uri? = null
}

// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: a wrong or unknown verification code, or a malformed phone number.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)

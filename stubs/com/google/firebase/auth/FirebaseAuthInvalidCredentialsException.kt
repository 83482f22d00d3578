// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: a wrong or unknown verification code.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)

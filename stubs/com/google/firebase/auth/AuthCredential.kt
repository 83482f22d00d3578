// Stand-in for Firebase Auth's AuthCredential: the argument type of signInWithCredential.
package com.google.firebase.auth

abstract class AuthCredential internal constructor()

// Stand-in for Firebase App Check's FirebaseAppCheck: installing a provider factory does nothing (no App Check service).
package com.google.firebase.appcheck

class FirebaseAppCheck private constructor() {

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {}

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}

package com.milarix.permit_app

import android.app.Application

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

import dagger.hilt.android.HiltAndroidApp

/**
 * Main Application class for the permit application.
 *
 * This class is responsible for initializing dependency injection with Hilt and setting up Firebase App Check.
 */
@HiltAndroidApp(Application::class)
class PermitApp : Hilt_PermitApp() {

    /**
     * This method is called when the application is starting.
     *
     * It initializes Firebase and installs App Check with the Play Integrity provider.
     */
    override fun onCreate() {
        super.onCreate()
        // Firebase must be initialized before FirebaseAppCheck.getInstance(), which uses the
        // default FirebaseApp.
        FirebaseApp.initializeApp(this)
        // From here on, Firebase requests carry App Check tokens issued through Play Integrity.
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
    }
}

/*
 * Hands the Firebase authentication, Firestore and Storage clients to the Dagger graph. Each
 * provider returns the default Firebase app's instance, and @Singleton lets Dagger create each one
 * once per component and reuse it for every injection.
 */
package com.milarix.shared_app_lib.utilities.di

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

import dagger.Provides

import javax.inject.Singleton

import dagger.Module

@Module
class FirebaseModule {

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseFirestore(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseStorage(): FirebaseStorage {
        return FirebaseStorage.getInstance()
    }
}

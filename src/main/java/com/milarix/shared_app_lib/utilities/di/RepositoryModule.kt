/*
 * Binds the repository interfaces to Firestore- and API-backed implementations, using the Firebase
 * clients and Retrofit services that the other modules produce. Callers that depend on the
 * interfaces get these singletons, so each repository is created once per component.
 */
package com.milarix.shared_app_lib.utilities.di

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.data.repos.InteractionRepository
import com.milarix.shared_app_lib.data.repos.RequestRepository
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.repositories.IInteractionRepository
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository
import com.milarix.shared_app_lib.domain.repositories.NotificationRepository
import com.milarix.shared_app_lib.utilities.api.ApiService
import com.milarix.shared_app_lib.utilities.api.NotificationApi

import dagger.Provides

import javax.inject.Singleton

import dagger.Module

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideUserDataRepository(
        firestore: FirebaseFirestore, context: Context
    ): IUserDataRepository {
        // Provided only under the interface type, so injecting the concrete UserDataRepository
        // resolves through a different binding.
        return UserDataRepository(firestore, context)
    }


    @Provides
    @Singleton
    fun provideRequestRepository(
        firestore: FirebaseFirestore,
        apiService: ApiService
    ): IRequestRepository {
        // Combines direct Firestore access with the generated ApiService calls.
        return RequestRepository(firestore, apiService)
    }

    @Provides
    @Singleton
    fun provideInteractionRepository(apiService: ApiService): IInteractionRepository {
        return InteractionRepository(apiService)
    }

    @Provides
    @Singleton
    fun provideNotificationRepository(
        firestore: FirebaseFirestore,
        notificationApi: NotificationApi,
        auth: FirebaseAuth
    ): NotificationRepository {
        // Exposed as its own class rather than an interface, and it needs the NotificationApi
        // proxy plus the auth client.
        return NotificationRepository(firestore, notificationApi, auth)
    }
}

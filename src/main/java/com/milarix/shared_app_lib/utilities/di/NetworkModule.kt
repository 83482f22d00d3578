/*
 * Assembles the HTTP chain and two Firebase-backed helpers. One OkHttpClient feeds one Retrofit,
 * and ApiService and NotificationApi are both generated from that Retrofit, so they share its base
 * URL, Gson converter and connection pool. The file upload helper and the user data listener are
 * built from Firebase clients supplied by other modules.
 */
package com.milarix.shared_app_lib.utilities.di

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.useCases.account_use_cases.ListenToUserDataChange
import com.milarix.shared_app_lib.utilities.api.ApiService
import com.milarix.shared_app_lib.utilities.api.NotificationApi
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities

import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import dagger.Module

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Built with library defaults only, with no interceptors, headers or custom timeouts
        // added.
        return OkHttpClient.Builder().build()
    }

    /**
     * Retrofit requires the base URL to end with a slash, and relative endpoint paths resolve
     * against it. The system property permit.functions.url points the app at another server.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("permit.functions.url") ?: "https://cloud-functions.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        // Retrofit creates a runtime proxy from the interface's annotations, and both API proxies
        // come from this same Retrofit instance.
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi {
        return retrofit.create(NotificationApi::class.java)
    }


    @Provides
    @Singleton
    fun provideFileUploadUtilities(
        firebaseStorage: FirebaseStorage,
        context: Context
    ): FileUploadUtilities = FileUploadUtilities(firebaseStorage, context)

    /**
     * Requests the concrete UserDataRepository, a Dagger key separate from the IUserDataRepository
     * binding. The arguments are reordered to the constructor's order: firestore, repository, then
     * auth.
     */
    @Provides
    @Singleton
    fun provideListentoUserDataCHange(
        auth: FirebaseAuth,
        userDataRepository: UserDataRepository,
        firestore: FirebaseFirestore
    ): ListenToUserDataChange = ListenToUserDataChange(firestore, userDataRepository, auth)

}

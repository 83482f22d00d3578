/*
 * Composes the account and request workflows from smaller use cases. Preference stores are built
 * from a Context. AccountManager bundles sign-out and account creation, and RequestManager bundles
 * the submit, prepare, interaction and details use cases, which share the same auth client and
 * repositories. The inner use cases are created inline, so they live as long as the manager that
 * owns them and are not separate graph entries.
 */
package com.milarix.shared_app_lib.utilities.di

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.milarix.shared_app_lib.data.UserDataPreferencesManager
import com.milarix.shared_app_lib.data.repos.InteractionRepository
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import com.milarix.shared_app_lib.useCases.account_manager.AccountManager
import com.milarix.shared_app_lib.useCases.account_manager.CreateAccountUseCase
import com.milarix.shared_app_lib.useCases.account_manager.SignOutUseCase
import com.milarix.shared_app_lib.useCases.request_manager.GetRequestDetailsUseCase
import com.milarix.shared_app_lib.useCases.request_manager.PrepareRequestUseCase
import com.milarix.shared_app_lib.useCases.request_manager.RequestManager
import com.milarix.shared_app_lib.useCases.request_manager.SubmitRequestUseCase
import com.milarix.shared_app_lib.useCases.request_manager.TriggerInteractionUseCase
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.DrivingLicenseLoader
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences
import com.milarix.shared_app_lib.useCases.upload_manager.UploadImageUseCase
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities

import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import dagger.Module

@Module
class UseCaseModule {

    @Provides
    @Singleton
    fun provideUserPreferencesManager(
        @ApplicationContext context: Context,
    ): UserDataPreferencesManager {
        // Qualified as the application context, which outlives any activity and so suits a
        // singleton.
        return UserDataPreferencesManager(context)
    }

    @Provides
    @Singleton
    fun provideUserPref(context: Context): UserPrefrences {
        // Unlike the provider above, this Context is unqualified, so it resolves from a plain
        // Context binding.
        return UserPrefrences(context)
    }

    @Provides
    @Singleton
    fun provideAccountManager(
        auth: FirebaseAuth,
        userDataRepository: UserDataRepository,
        userDataPreferencesManager: UserDataPreferencesManager,
        uploadImageUseCase: UploadImageUseCase,
        fileUploadUtilities: FileUploadUtilities,
        firestore: FirebaseFirestore
    ): AccountManager {
        // SignOutUseCase and CreateAccountUseCase are made fresh here, so the AccountManager owns
        // instances that no other class can inject.
        return AccountManager(
            signOutUseCase = SignOutUseCase(auth),
            createAccountUseCase = CreateAccountUseCase(
                firestore, auth, fileUploadUtilities, userDataRepository
            )
        )
    }

    @Provides
    @Singleton
    fun provideDrivingLicenseLoader(firestore: FirebaseFirestore): DrivingLicenseLoader =
        DrivingLicenseLoader(firestore)

    /**
     * Receives the application context and the shared FirebaseStorage singleton.
     */
    @Provides
    @Singleton
    fun provideUploadImageUseCase(
        storage: FirebaseStorage, @ApplicationContext context: Context
    ): UploadImageUseCase = UploadImageUseCase(storage, context)

    /**
     * Asks for the concrete InteractionRepository and UserDataRepository, which are Dagger keys
     * separate from the interface bindings in RepositoryModule, while requestRepository comes
     * through IRequestRepository.
     */
    @Provides
    @Singleton
    fun provideRequestManager(
        requestRepository: IRequestRepository,
        accountManager: AccountManager,
        userDataRepository: UserDataRepository,
        interactionRepository: InteractionRepository,
        firebaseAuth: FirebaseAuth
    ): RequestManager {
        // The arguments are positional, so their order must match RequestManager's constructor:
        // submit, prepare, interaction, then details.
        return RequestManager(
            SubmitRequestUseCase(requestRepository),
            PrepareRequestUseCase(userDataRepository, firebaseAuth),
            TriggerInteractionUseCase(interactionRepository, firebaseAuth),
            GetRequestDetailsUseCase(userDataRepository, firebaseAuth, requestRepository)
        )
    }
}

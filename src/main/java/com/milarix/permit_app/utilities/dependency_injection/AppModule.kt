/*
 * Dagger bindings for the driver account: preferences storage, the account repository exposed
 * through its interface, the bundle of account use cases and an upload progress tracker. The
 * use-case bundle is built from the other two bindings. Every use case built in one call shares
 * the repository and preferences manager passed into that call.
 */
package com.milarix.permit_app.utilities.dependency_injection

import android.content.Context

import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.permit_app.data.DriverAccountRepository
import com.milarix.permit_app.data.DriverPreferencesManager
import com.milarix.permit_app.domain.repositories.IAccountRepository
import com.milarix.permit_app.domain.use_cases.AccountManagerUseCases
import com.milarix.permit_app.domain.use_cases.DefineDriverDrivingLicenseUseCase
import com.milarix.permit_app.domain.use_cases.GetDriverAccountUseCase
import com.milarix.permit_app.domain.use_cases.GetIdentityConfirmationFilesUseCase
import com.milarix.permit_app.domain.use_cases.SignOutUseCase
import com.milarix.permit_app.domain.use_cases.UpdateProfilePictureUseCase
import com.milarix.permit_app.service.UploadProgressManager

import dagger.Provides

import dagger.Module

/**
 * Declared as an object so Dagger can call these providers without creating a module instance.
 */
@Module
object AppModule {

    /**
     * With no scope annotation, each injection gets a new DriverPreferencesManager that wraps the
     * supplied Context.
     */
    @Provides
    fun provideDriverPreferencesManager(context: Context): DriverPreferencesManager =
        DriverPreferencesManager(context)

    /**
     * Binds the interface to the concrete class, so a request for IAccountRepository receives the
     * DriverAccountRepository that Dagger supplies.
     */
    @Provides
    fun provideAccountRepository(repository: DriverAccountRepository): IAccountRepository = repository

    /**
     * Builds all five use cases together. Account loading and sign-out need the preferences
     * manager as well as the repository, while identity confirmation files are read straight from
     * Firestore.
     */
    @Provides
    fun ProvideAccountManagerUseCases(
        driverPreferencesManager: DriverPreferencesManager,
        repository: IAccountRepository,
        firestore: FirebaseFirestore
    ): AccountManagerUseCases = AccountManagerUseCases(
        getAccount = GetDriverAccountUseCase(repository, driverPreferencesManager),
        getIdentityConfirmationFilesUseCase = GetIdentityConfirmationFilesUseCase(firestore),
        defineDrivingLicenseUseCase = DefineDriverDrivingLicenseUseCase(repository),
        signOutUseCase = SignOutUseCase(repository, driverPreferencesManager),
        updateProfilePictureUseCase = UpdateProfilePictureUseCase(repository)
    )

    /**
     * Also unscoped, so each injection point gets its own tracker.
     */
    @Provides
    fun provideUploadProgressManager(): UploadProgressManager = UploadProgressManager()
}

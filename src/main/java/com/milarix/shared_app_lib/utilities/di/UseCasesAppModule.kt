/*
 * Provides standalone account, request, document and online-state use cases, each built directly
 * from Firebase clients and repositories. Most providers ask for the concrete UserDataRepository
 * and RequestRepository classes, while GetUserDataUseCase goes through the IUserDataRepository
 * interface, so the two paths resolve different Dagger keys. Every provider is a singleton, so
 * each use case is created once and then shared.
 */
package com.milarix.shared_app_lib.utilities.di

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.data.repos.RequestRepository
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository
import com.milarix.shared_app_lib.useCases.account_use_cases.CheckSignInStateUseCase
import com.milarix.shared_app_lib.useCases.account_use_cases.GetProfileInformationUseCase
import com.milarix.shared_app_lib.useCases.account_use_cases.GetUserDataUseCase
import com.milarix.shared_app_lib.useCases.account_use_cases.SetOnlineState
import com.milarix.shared_app_lib.useCases.document_use_cases.GetDriverDocumentUseCase
import com.milarix.shared_app_lib.useCases.request_manager.GetOngoingRequestUseCase
import com.milarix.shared_app_lib.useCases.request_manager.GetOnlineDriversUseCase
import com.milarix.shared_app_lib.useCases.request_manager.GetRequestsUseCase
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences

import dagger.Provides

import javax.inject.Singleton

import dagger.Module

@Module
class UseCasesAppModule {

    @Provides
    @Singleton
    fun prvideGetUserProfileUseCase(
        firebaseAuth: FirebaseAuth, userDataRepository: UserDataRepository
    ): GetProfileInformationUseCase {
        // Auth is passed first, in the same order as the provider's parameters.
        return GetProfileInformationUseCase(firebaseAuth, userDataRepository)
    }

    @Provides
    @Singleton
    fun provideGetRequestsUseCases(
        requestRepository: RequestRepository, firestore: FirebaseFirestore, auth: FirebaseAuth
    ): GetRequestsUseCase {
        return GetRequestsUseCase(requestRepository, firestore, auth)
    }

    @Provides
    @Singleton
    fun provideGetOnGoingUseCase(
        firestore: FirebaseFirestore, auth: FirebaseAuth, requestRepository: RequestRepository
    ): GetOngoingRequestUseCase {
        // The call order differs from the parameter list, because the constructor takes the
        // repository first, then Firestore and auth.
        return GetOngoingRequestUseCase(requestRepository, firestore, auth)
    }

    /**
     * Combines the auth client, the concrete user repository and the UserPrefrences store that
     * UseCaseModule provides.
     */
    @Provides
    @Singleton
    fun provideCheckSignInStateUseCase(
        firebaseAuth: FirebaseAuth,
        userDataRepository: UserDataRepository,
        userPrefrences: UserPrefrences
    ): CheckSignInStateUseCase = CheckSignInStateUseCase(
        firebaseAuth, userDataRepository, userPrefrences
    )

    @Provides
    @Singleton
    fun provideGetUserDataUseCase(
        firebaseAuth: FirebaseAuth, userDataRepository: IUserDataRepository
    ): GetUserDataUseCase {
        // This is the only provider here that resolves the interface binding, so it receives the
        // IUserDataRepository from RepositoryModule.
        return GetUserDataUseCase(userDataRepository, firebaseAuth)
    }

    /**
     * Firestore is passed before the repository, following the constructor rather than the
     * parameter list.
     */
    @Provides
    @Singleton
    fun provideOnlineDriversUseCase(
        userDataRepository: UserDataRepository, firestore: FirebaseFirestore
    ): GetOnlineDriversUseCase = GetOnlineDriversUseCase(firestore, userDataRepository)

    @Provides
    @Singleton
    fun provideGetDocumentUseCase(
        userDataRepository: UserDataRepository, auth: FirebaseAuth
    ): GetDriverDocumentUseCase = GetDriverDocumentUseCase(userDataRepository, auth)

    /**
     * Built from Firestore and auth alone, with no repository in between.
     */
    @Provides
    @Singleton
    fun provideSetOnlineStateUseCase(
        firestore: FirebaseFirestore, auth: FirebaseAuth
    ): SetOnlineState = SetOnlineState(firestore, auth)
}

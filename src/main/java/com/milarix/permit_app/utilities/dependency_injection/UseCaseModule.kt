/*
 * Dagger bindings that build the driver's trip and account use cases from repositories, Firebase
 * handles and the location service. The take, start and terminate trip use cases and the
 * request-details use case take IRequestRepository. The ongoing-requests listener takes the
 * concrete RequestRepository along with Firestore, auth and location, so the graph must be able to
 * supply both the interface and the class.
 */
package com.milarix.permit_app.utilities.dependency_injection

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.permit_app.domain.use_cases.GetRequestDetailsUseCase
import com.milarix.permit_app.domain.use_cases.account_use_cases.CreateAccountUseCase
import com.milarix.permit_app.domain.use_cases.request_use_cases.ListenToOnGoingRequestsUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.StartTripUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TakeTripUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TerminateTripUseCase
import com.milarix.shared_app_lib.data.repos.RequestRepository
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.data.services.LocationService
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities

import dagger.Provides

import dagger.Module

/**
 * The driver app's own use cases. An object, so Dagger calls these providers without an instance.
 */
@Module
object UseCaseModule {

    /**
     * Taking a trip is the driver's confirmation of a request.
     */
    @Provides
    fun provideConfirmRequestUseCase(repository: IRequestRepository): TakeTripUseCase =
        TakeTripUseCase(repository)

    /**
     * The parameters arrive in a different order from the one CreateAccountUseCase expects. The
     * call passes them as user data repository, auth, Firestore, then file uploads.
     */
    @Provides
    fun provideCreateAccountUseCase(
        firestore: FirebaseFirestore,
        userDataRepository: UserDataRepository,
        auth: FirebaseAuth,
        fileUploadUtilities: FileUploadUtilities
    ): CreateAccountUseCase =
        CreateAccountUseCase(userDataRepository, auth, firestore, fileUploadUtilities)

    @Provides
    fun provideGetRequestDetailsUseCase(repository: IRequestRepository): GetRequestDetailsUseCase =
        GetRequestDetailsUseCase(repository)

    /**
     * Asks for the concrete RequestRepository and LocationService rather than their interfaces, so
     * Dagger must be able to build those classes directly.
     */
    @Provides
    fun provideListenToRequestsUseCase(
        firestore: FirebaseFirestore,
        repository: RequestRepository,
        auth: FirebaseAuth,
        locationService: LocationService
    ): ListenToOnGoingRequestsUseCase =
        ListenToOnGoingRequestsUseCase(firestore, repository, auth, locationService)

    /**
     * Built over the same request repository interface as the other trip steps.
     */
    @Provides
    fun provideStartTripUseCase(repository: IRequestRepository): StartTripUseCase =
        StartTripUseCase(repository)

    /**
     * Built over the request repository interface, like taking and starting a trip.
     */
    @Provides
    fun provideTerminateTripUseCase(repository: IRequestRepository): TerminateTripUseCase =
        TerminateTripUseCase(repository)
}

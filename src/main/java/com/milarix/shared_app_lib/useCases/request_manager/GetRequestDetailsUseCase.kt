package com.milarix.shared_app_lib.useCases.request_manager

import com.google.firebase.auth.FirebaseAuth
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * UseCase class that encapsulates the operations in charge with listening to the database
 * for modification to a Request and it's state.
 * It queries the database to check for an opened request between the two actors and then
 * returns a flow with that Request or a new Request with it's state correctly associated
 */
class GetRequestDetailsUseCase @Inject constructor(
    userDataRepository: UserDataRepository,
    firebaseAuth: FirebaseAuth,
    val requestRepo: IRequestRepository,
) : PrepareRequestUseCase(userDataRepository, firebaseAuth) {
    /**
     * Function that queries the database for all the [Request] collection to check if there's
     * an opened Request between the two actors. If that exists, return a flow with the state of that
     * Request. If that doesn't exists, return a Flow with a new Request with [RequestState.NO_STATE].
     * @param clientId [String] regarding the clientId associated with the Request.
     * @param driverId [String] regarding the driverId associated with the Request.
     * @return [Flow] with a state of a Request or a new Request with [RequestState.NO_STATE].
     */
    suspend fun execute(clientId: String, driverId: String): Flow<Request?> {
        // Check if there's an open request between the two actors
        val requestId = requestRepo.hasRequestWith(clientId, driverId)
        // An empty id is read as no request existing between this client and driver, so a fresh
        // request is prepared instead of listening for changes.
        return if (requestId.isNotEmpty()) {
            // Get the details of the request
            requestRepo.listenToRequestChanges(clientId, requestId, "clients")
        } else {
            // The parent takes the client from the signed-in user, not from clientId, so clientId
            // only affects the lookup above.
            super.execute(driverId)
        }
    }
}

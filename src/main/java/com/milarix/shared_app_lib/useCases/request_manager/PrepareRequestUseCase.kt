package com.milarix.shared_app_lib.useCases.request_manager

import com.google.firebase.auth.FirebaseAuth
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.entities.RequestState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Class that encapsulates the logic to prepare and return an empty request.
 */
open class PrepareRequestUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val auth: FirebaseAuth,
) {
    /**
     * Prepares and returns an empty request.
     *
     * @param driverId the ID of the driver associated to the request.
     * @return the empty request, or null if it couldn't be prepared.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    open suspend fun execute(driverId: String): Flow<Request?> = flow {
        // With no signed-in user there is no client to attach, so null is emitted.
        val user = auth.currentUser
        if (user == null) {
            emit(null)
            return@flow
        }
        // If the driver data is missing or is not a Driver, the safe cast yields null and the flow
        // emits null.
        val driver = userDataRepository.getUserData("drivers", driverId) as? Driver
        // The client is always the signed-in user and is never taken from a parameter.
        val client = userDataRepository.getUserData("clients", user.uid)

        if (driver != null && client != null) {
            // The request is only built and emitted here, starting in NO_STATE.
            val request = Request(
                client = client,
                affectedDriver = driver,
                state = RequestState.NO_STATE
            )
            emit(request)
        } else {
            // Either party missing gives null, the same result as having no signed-in user.
            emit(null)
        }
    }
}

/*
 * Returns the repository's Flow for one request by driver and request id, adding the fixed
 * "drivers" argument; nothing is mapped, cached or caught here.
 */
package com.milarix.permit_app.domain.use_cases

import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRequestDetailsUseCase @Inject constructor(
    private val repository: IRequestRepository
) {
    suspend fun execute(driverId: String, requestId: String): Flow<Request> {
        return repository.listenToRequestChanges(driverId, requestId, "drivers")
    }
}

/*
 * Takes a trip for a driver by handing the request, client and driver ids to the shared repository
 * and returning its state-update response.
 */
package com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import com.milarix.shared_app_lib.utilities.api.RequestStateUpdateResponse

import javax.inject.Inject

class TakeTripUseCase @Inject constructor(
    private val requestRepo: IRequestRepository
) {
    suspend fun execute(
        requestId: String,
        clientId: String,
        driverId: String
    ): RequestStateUpdateResponse {
        // All three ids are Strings, so named arguments bind each one to its parameter by name
        // rather than position.
        return requestRepo.takeTrip(requestId = requestId, clientId = clientId, driverId = driverId)
    }
}

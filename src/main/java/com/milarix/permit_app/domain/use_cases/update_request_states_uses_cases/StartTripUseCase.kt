/*
 * Starts a trip by passing the request id straight to the shared request repository and returning
 * its state-update response unchanged.
 */
package com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import com.milarix.shared_app_lib.utilities.api.RequestStateUpdateResponse

import javax.inject.Inject

class StartTripUseCase @Inject constructor(private val requestRepository: IRequestRepository) {
    suspend operator fun invoke(requestId: String): RequestStateUpdateResponse {
        return requestRepository.startTrip(requestId)
    }
}

/*
 * Cancels a request through the shared request repository and reports completion as a one-value
 * flow.
 */
package com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelRequestUseCase @Inject constructor(private val requestRepository: IRequestRepository) {
    suspend operator fun invoke(userid: String,requestId: String,  reason: String): Flow<Boolean> = flow {
        // Runs only when the flow is collected; if cancelRequest throws, the exception reaches the
        // collector and true is never emitted.
        requestRepository.cancelRequest(requestId, userid,reason)
        emit(true)
    }
}

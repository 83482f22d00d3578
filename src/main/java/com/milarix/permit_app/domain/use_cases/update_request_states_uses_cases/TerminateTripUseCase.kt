/*
 * Completes a trip through the shared request repository and exposes the result as a cold flow
 * that emits true.
 */
package com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TerminateTripUseCase @Inject constructor(private val requestRepository: IRequestRepository) {
    suspend operator fun invoke(requestId: String): Flow<Boolean> = flow {
        // Nothing runs until collection; if completeTrip throws, true is never emitted.
        requestRepository.completeTrip(requestId)
        emit(true)
    }
}

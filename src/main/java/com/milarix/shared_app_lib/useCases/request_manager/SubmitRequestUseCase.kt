/*
 * Submits a request by handing it straight to the request repository and returning whatever String
 * createRequest gives back, with no checks or changes of its own.
 */
package com.milarix.shared_app_lib.useCases.request_manager

import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository

import javax.inject.Inject

class SubmitRequestUseCase @Inject constructor(
    private val requestRepo: IRequestRepository
) {
     suspend fun execute(request: Request): String {
        return requestRepo.createRequest(request)
    }
}

/*
 * Returns the repository's request list flow unchanged, so callers collect updates straight from
 * IRequestRepository.
 */
package com.milarix.shared_app_lib.domain.use_cases

import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import kotlinx.coroutines.flow.Flow

class GetRequestUseCase(private val repository: IRequestRepository) {
    suspend fun execute() :Flow<List<Request>>{
        return repository.getRequests()
    }
}

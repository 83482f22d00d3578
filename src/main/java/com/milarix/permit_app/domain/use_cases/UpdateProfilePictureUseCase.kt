/*
 * Wraps the repository's profile picture update in a cold flow that emits Loading, then either
 * Success with the repository's returned string or Error with the exception's message. Collection
 * runs the upstream work on Dispatchers.IO because of flowOn.
 */
package com.milarix.permit_app.domain.use_cases

import com.milarix.permit_app.data.Response
import com.milarix.permit_app.domain.repositories.IAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateProfilePictureUseCase @Inject constructor(
    val repository: IAccountRepository
) {
    suspend fun execute(driverId: String, profilePicture: String):
            Flow<Response<String>> {
        return flow {
            emit(Response.Loading)
            try {

                val result = repository.UpdateProfilePicture(driverId, profilePicture)
                emit(Response.Success(result))

            } catch(error: Exception) {
                // A null exception message becomes the text "null" through toString.
                emit(Response.Error(error.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }
}

/*
 * Reads the signed-in user's record from the named collection as a cold flow and emits it, or
 * emits the auth user itself when no record is stored.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases

import com.google.firebase.auth.FirebaseAuth
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserDataUseCase @Inject constructor(
    val userDataRepository: IUserDataRepository,
    private val auth: FirebaseAuth,
) {
    suspend fun execute(collectionName: String): Flow<Any> = flow {
        // Only a missing sign-in makes the collector fail; a missing record does not.
        val user = auth.currentUser ?: throw Exception("User not signed in")
        val data = userDataRepository.getUserData(collectionName, user.uid)

        if (data != null) {
            emit(data)
        } else {
           emit(user)
        }

    }
}

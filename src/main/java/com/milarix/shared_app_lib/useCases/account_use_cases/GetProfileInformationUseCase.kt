/*
 * Loads the signed-in user's stored profile from the named collection as a cold flow, which emits
 * it once when collected or throws if no record exists.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases

import com.google.firebase.auth.FirebaseAuth
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.entities.UserData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProfileInformationUseCase @Inject constructor(
    val auth: FirebaseAuth,
    val userDataRepository: UserDataRepository,
) {
    suspend fun execute(collectionName: String): Flow<UserData> = flow {
        // With no signed-in user the flow completes without emitting instead of throwing.
        val user = auth.currentUser ?: return@flow
        val data = userDataRepository.getUserData(collectionName, user.uid)
        if (data != null) {
            emit(data)
        } else {
            throw Exception("User data not found")
        }
    }
}

/*
 * Records or withdraws the signed-in Firebase user's interaction with a request. Both methods
 * first read the current user and throw IllegalStateException when nobody is signed in, so they
 * must be called only after sign-in. The user's uid is the driverId stored on a new interaction
 * and the key passed when removing one.
 */
package com.milarix.shared_app_lib.useCases.request_manager

import com.google.firebase.auth.FirebaseAuth
import com.milarix.shared_app_lib.domain.entities.InteractionState
import com.milarix.shared_app_lib.domain.entities.RequestInteraction
import com.milarix.shared_app_lib.domain.repositories.IInteractionRepository

import javax.inject.Inject

class TriggerInteractionUseCase @Inject constructor(
    private val interactionRepository: IInteractionRepository,
    private val firebaseAuth: FirebaseAuth
) {

    suspend fun triggerInteraction(
        requestId: String,
        state: InteractionState
    ) {
        val user = firebaseAuth.currentUser ?: throw IllegalStateException("User not authenticated")
        // The timestamp is the device clock in epoch milliseconds at the moment of the call.
        val interaction = RequestInteraction(
            driverId = user.uid ?: throw IllegalStateException("User not authenticated"),
            state = state,
            timestamp = System.currentTimeMillis(),
            requestId = requestId
        )
        interactionRepository.addInteraction(requestId, interaction)
    }

    suspend fun removeInteraction(requestId: String) {
        val user = firebaseAuth.currentUser ?: throw IllegalStateException("User not authenticated")
        interactionRepository.removeInteraction(
            requestId,
            user.uid ?: throw IllegalStateException("User not authenticated")
        )
    }

}

/*
 * Turns the signed-in user's document in the given collection into a Flow that emits fresh user
 * data each time the document changes. A Firestore snapshot listener reacts to each change by
 * launching a repository read in the flow's own scope and sending that result downstream. A
 * missing document sends null instead. A listener error closes the flow with that error.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class ListenToUserDataChange @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val userDataRepository: UserDataRepository,
    private val auth: FirebaseAuth
) {
    fun execute(collectionName: String): Flow<Any?> = callbackFlow {
        val userId = auth.currentUser?.uid ?: run {
            // With no signed-in user, the flow fails at once and no listener is attached.
            close(IllegalStateException("User not authenticated"))
            return@callbackFlow
        }

        val docRef = firestore.collection(collectionName).document(userId)
        var job: Job? = null

        val listener = docRef.addSnapshotListener { snapshot, error ->
            if (error != null) {
                close(error)
                return@addSnapshotListener
            }

            // Each snapshot cancels the lookup of the one before, so an older value is never sent
            // after a newer one.
            job?.cancel()
            if (snapshot != null && snapshot.exists()) {
                // Each snapshot re-reads through the repository in its own coroutine.
                job = launch {
                    // Only "drivers" and "clients" go to the repository, so any other collection
                    // name emits null even when the document exists.
                    val userData = when (collectionName) {
                        "drivers" -> userDataRepository.getUserData(collectionName, userId)
                        "clients" -> userDataRepository.getUserData(collectionName, userId)
                        else -> null
                    }
                    trySend(userData)
                }
            } else {
                trySend(null)
            }
        }

        // Keeps the flow open until the collector cancels, then detaches the Firestore listener.
        awaitClose { listener.remove() }
    }
}

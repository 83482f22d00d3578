/*
 * Streams the signed-in client's unfinished requests as lists of Request objects. A Firestore
 * snapshot listener on the client's requestRecords, filtered to state not equal to COMPLETED,
 * supplies document ids, and the repository turns those ids into requests that are sent down the
 * flow. A missing user, a listener error or a repository failure closes the flow with that error.
 * The listener is removed when collection stops.
 */
package com.milarix.shared_app_lib.useCases.request_manager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class GetOngoingRequestUseCase @Inject constructor(
    private val requestRepository: IRequestRepository,
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth
) {
    suspend operator fun invoke(): Flow<List<Request>> = callbackFlow {
        // With no signed-in user, the flow ends with an error before any query is made.
        val uid = auth.currentUser?.uid ?: run {
            close(Exception("User not signed in"))
            return@callbackFlow
        }

        val query = firestore.collection("clients")
            .document(uid)
            .collection("requestRecords")
            .whereNotEqualTo("state", "COMPLETED")

        var job: Job? = null
        val listener = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                close(error)
                return@addSnapshotListener
            }

            // Each snapshot cancels the lookup of the one before, so an older list is never sent last.
            job?.cancel()
            job = launch {
                try {
                    // A null snapshot counts as no ongoing records, so the repository is called
                    // with an empty list.
                    val ongoingIds = snapshot?.documents?.map { it.id } ?: emptyList()
                    val ongoingRequests = requestRepository.getRequestsByIds(ongoingIds)
                    trySend(ongoingRequests)
                } catch (e: CancellationException) {
                    // Rethrowing lets a lookup that a newer snapshot cancelled end quietly rather
                    // than close the flow.
                    throw e
                } catch (e: Exception) {
                    close(e)
                }
            }
        }
        awaitClose { listener.remove() }
    }
}

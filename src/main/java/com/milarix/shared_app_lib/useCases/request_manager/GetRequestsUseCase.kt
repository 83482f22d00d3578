package com.milarix.shared_app_lib.useCases.request_manager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.data.repos.RequestRepository
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.entities.RequestState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * UseCase class that encapsulates the operations in charge with listening to the database
 * for the requests that a client or a driver has filtered by the [RequestState].
 */
class GetRequestsUseCase @Inject constructor(
    private val requestRepository: RequestRepository,
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth
) {
    /**
     * Function that executes the operations to fetch either all opened, expired or closed requests.
     * @param actorType [ActorType] of the user (Client or Driver).
     * @param requestState [RequestState] filter for the fetched requests.
     * @return [Flow] for the list of [Request] matching the actorType and the requestState.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun execute(actorType: ActorType, requestState: RequestState): Flow<List<Request>> = callbackFlow {
        // The actor type picks the top-level collection that holds this user's requestRecords.
        // Adding an ActorType value requires a branch here.
        val collection = when (actorType) {
            ActorType.CLIENT -> "clients"
            ActorType.DRIVER -> "drivers"
        }

        // Get the current user ID and local requests
        val user = auth.currentUser
        if (user != null) {
            // This subcollection only supplies request ids, filtered by the state stored as the
            // enum name. The full Request details are loaded by id below.
            val query = firestore.collection(collection).document(user.uid).collection("requestRecords")
                .whereEqualTo("state", requestState.name)

            // Listen to changes in the local requests collection and filter for the requestState
            var job: Job? = null
        val subscription = query.addSnapshotListener { snapshot, error ->
                if (error != null) {
                    // A listener error ends the flow with that error, and the return keeps the
                    // null snapshot from being read.
                    close(error)
                    return@addSnapshotListener
                }

                // getRequestsByIds suspends but the listener callback does not, so each snapshot
                // is handled in a coroutine of the flow's scope; it cancels the one before, so an
                // older list is never sent after a newer one.
                job?.cancel()
                job = launch {
                    try {
                        // Get the IDs of the local requests
                        val requestIds = snapshot?.documents?.map { it.id } ?: emptyList()

                        // Get details of each request
                        val requests = requestRepository.getRequestsByIds(requestIds)
                        // trySend does not suspend when the channel is full or closed, and its
                        // result is ignored here.
                        trySend(requests)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failed lookup ends the flow with that exception, so no later snapshots
                        // reach the collector.
                        close(e)
                    }
                }
            }

            // Removing the listener when collection stops ends the snapshot callbacks into the
            // closed channel.
            awaitClose { subscription.remove() }
        } else {
            // Without a signed-in user the flow fails at once and no listener is attached.
            close(IllegalStateException("User not authenticated"))
        }
    }
}

/*
 * Turns Firestore snapshot listeners on the signed-in driver's requestRecords subcollection into
 * flows. execute maps each snapshot's record ids to full requests, each tagged with a city name.
 * getOngoingRequestsCount emits the number of records in four active states. Each listener stays
 * registered until collection ends, and awaitClose then removes it. A listener error closes its
 * flow with that exception.
 */
package com.milarix.permit_app.domain.use_cases.request_use_cases

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.data.repos.RequestRepository
import com.milarix.shared_app_lib.data.services.LocationService
import com.milarix.shared_app_lib.domain.entities.Request
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class ListenToOnGoingRequestsUseCase @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val requestRepository: RequestRepository,
    private val auth : FirebaseAuth,
    private val locationService: LocationService
) {
    fun execute(): Flow<List<Request>> = callbackFlow {
        // Throwing before any listener is registered fails the flow as soon as it is collected
        // with no signed-in user.
        val uid = auth.currentUser?.uid ?: throw Exception("User not signed in")

        // Holds the lookup coroutine of the latest snapshot so the next snapshot can cancel it.
        var job: Job? = null
        val listenerRegistration = firestore.collection("drivers")
            .document(uid)
            .collection("requestRecords")
            .whereNotIn("state", listOf("COMPLETED", "CANCELED"))
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    close(e)
                    return@addSnapshotListener
                }

                // The snapshot callback cannot suspend, so the lookups run in a coroutine of the
                // flow's scope. Each snapshot cancels the previous snapshot's lookups, so a slower
                // older lookup never sends its list after a newer one.
                job?.cancel()
                job = launch {
                    try {
                        // Document ids in requestRecords serve as request ids; a null snapshot
                        // gives an empty list, so an empty list is sent.
                        val ongoingRequestIds = snapshot?.documents?.map { it.id } ?: emptyList()

                        val requests = requestRepository.getRequestsByIds(ongoingRequestIds)

                        val requestsWithAddress = mutableListOf<Request>()

                        for (request in requests) {
                            // Addresses are looked up one request at a time, in the order the
                            // repository returned them.
                            val address = locationService.getCityNameAsStrnig(
                                request.client.pos.lat,
                                request.client.pos.lon
                            )
                            // Each request is copied with the looked-up city name as
                            // userLocationName.
                            requestsWithAddress.add(request.copy(userLocationName = address))
                        }

                        // trySend does not suspend; when the channel cannot accept the list it
                        // returns a failed result, and that result is not checked here.
                        trySend(requestsWithAddress)
                    } catch (ex: CancellationException) {
                        // Rethrowing cancellation lets a superseded lookup stop without closing
                        // the whole flow as an error.
                        throw ex
                    } catch (ex: Exception) {
                        // Any other failure, from the repository or the location lookup, ends the
                        // flow with that exception.
                        close(ex)
                    }
                }
            }


        // Suspends until the collector cancels or close is called, then unregisters the Firestore
        // listener.
        awaitClose {
            listenerRegistration.remove()
        }
    }

    /**
     * Get ongoing requests count (states: PENDING, DRIVER_AFFECTED, ONGOING, WAITING_FOR_PICKUP)
     */
    fun getOngoingRequestsCount(): Flow<Int> = callbackFlow {
        val uid = auth.currentUser?.uid ?: throw Exception("User not signed in")

        val listenerRegistration = firestore.collection("drivers")
            .document(uid)
            .collection("requestRecords")
            .whereIn("state", listOf("PENDING", "DRIVER_AFFECTED", "ONGOING", "WAITING_FOR_PICKUP"))
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    close(e)
                    return@addSnapshotListener
                }

                // Each snapshot holds every matching document, so its size is the current count; a
                // null snapshot counts as 0.
                val count = snapshot?.documents?.size ?: 0
                trySend(count)
            }

        awaitClose {
            listenerRegistration.remove()
        }
    }
}

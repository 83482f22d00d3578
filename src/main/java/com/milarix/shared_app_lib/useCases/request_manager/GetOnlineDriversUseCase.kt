/*
 * Streams the drivers listed in the online_drivers collection, optionally capped at limit
 * documents. Each snapshot's document ids are looked up in the user data repository under
 * "drivers". Results that are not Driver objects are dropped, and the remaining list is sent.
 * Listener errors close the flow, and the listener is removed when collection stops.
 */
package com.milarix.shared_app_lib.useCases.request_manager

import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.entities.Driver
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class GetOnlineDriversUseCase @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val userDataRepository: UserDataRepository // For driver details
) {
    fun execute(limit: Int? = null): Flow<List<Driver>> = callbackFlow {
        val query = firestore.collection("online_drivers")
            .let { if (limit != null) it.limit(limit.toLong()) else it }

        val listener = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                close(error)
                return@addSnapshotListener
            }
            snapshot?.let {
                val driverIds = it.documents.map { doc -> doc.id }
                // Lookups from earlier snapshots are not cancelled, so lists are sent in the order
                // their lookups finish.
                launch {
                    val drivers = driverIds.mapNotNull { id ->
                        userDataRepository.getUserData("drivers", id) as? Driver
                    }
                    trySend(drivers)
                }
            }
        }
        awaitClose { listener.remove() }
    }
}

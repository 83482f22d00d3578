/*
 * Loads drivers by reading the whole drivers collection of the injected Firestore instance once
 * and mapping each document to Driver.
 */
package com.milarix.shared_app_lib.data.repos

import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.repositories.IDriverRepository
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/**
 * Lee los conductores de la colección "drivers" de Firestore.
 */
class DriverRepository @Inject constructor(
    val firestore: FirebaseFirestore
) : IDriverRepository {

    override suspend fun getDrivers(region: String): List<Driver> {
        // Suspends until the one-time read completes, and a failed read is thrown from await.
        val snapshot = firestore.collection("drivers").get().await()
        // Documents that toObject maps to null are left out of the list.
        return snapshot.documents.mapNotNull { it.toObject(Driver::class.java) }
    }
}

/*
 * Reads driving license categories from the Firestore collection "driving_license_categories" and
 * maps each document to DrivingLicense. The single-item loader returns a cold Flow, so the
 * Firestore read runs only when the Flow is collected, and any failure reaches the collector as an
 * exception. The list loader reads eagerly and turns any failure into an empty list.
 */
package com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader

import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.domain.entities.DrivingLicense

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class DrivingLicenseLoader @Inject constructor(
    private val firestore: FirebaseFirestore
) {

    suspend fun loadDrivingLicense(
        drivingLicenseId: String,
    ): Flow<DrivingLicense> = flow {
        val document = firestore.collection("driving_license_categories")
            .document(drivingLicenseId)
            .get()
            .await()

        // toObject gives null when the document does not exist, and that case becomes an exception
        // rather than an emitted value.
        val drivingLicense = document.toObject(DrivingLicense::class.java)
        if (drivingLicense == null) {
            throw Exception("Driving license document does not exist")
        }
        emit(drivingLicense)
    }

    suspend fun loadDrivingLicenses(): List<DrivingLicense> {
        return try {
            val querySnapshot = firestore.collection("driving_license_categories")
                .get()
                .await()
            // mapNotNull drops documents that map to null, so the list can be shorter than the
            // snapshot.
            querySnapshot.documents.mapNotNull { document ->
                document.toObject(DrivingLicense::class.java)
            }
        } catch (e: Exception) {
            println("Error loading driving licenses: ${e.message}")
            // A failed query and an empty collection both yield an empty list here.
            emptyList()
        }
    }


}

/*
 * Reads and writes user records in Firestore, mapping documents in the "drivers" and "clients"
 * collections to Driver or Client objects. Single lookups are suspend calls that await one
 * Firestore task. List lookups wrap one fetch in a cold Flow that emits a single list each time it
 * is collected. Paging orders by document id and resumes after the given user's id, so callers
 * pass back the last item of the previous page.
 */
package com.milarix.shared_app_lib.data.repos

import android.content.Context

import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.milarix.shared_app_lib.domain.entities.Client
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.UserData
import com.milarix.shared_app_lib.domain.entities.system.FileData
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class UserDataRepository @Inject constructor(
    val firestore: FirebaseFirestore,
    private val context: Context
) :
    IUserDataRepository {
    /**
     * The existence check runs before the collection name is checked, so an unknown collection
     * returns null for a missing document but throws for an existing one.
     */
    override suspend fun getUserData(collectionName: String, userId: String): UserData? {
        val user: UserData?
        val snapshot = firestore.collection(collectionName).document(userId).get().await()
        if (!snapshot.exists()) return null

        when (collectionName) {
            "drivers" -> {
                user = snapshot.toObject(Driver::class.java)
            }
            "clients" -> {
                user = snapshot.toObject(Client::class.java)
            }
            else -> {
                throw Exception("no collection called : << $collectionName >>")
            }
        }
        return user
    }

    override suspend fun getUsers(
        collectionName: String,
        limit: Int,
        lastUser: UserData?
    ): Flow<List<UserData>> = flow {

        // startAfter needs an explicit order; documents are paged by their id
        var query: Query = firestore.collection(collectionName)
            .orderBy(FieldPath.documentId())
            .limit(limit.toLong())
        if (lastUser != null) {
            // The cursor value is compared against the document-id ordering, so lastUser.id must
            // equal that user's document id.
            query = query.startAfter(lastUser.id)
        }

        // Unknown collections and documents that fail to map are dropped, so a bad collection name
        // gives an empty page rather than an error. The id is always overwritten with the document
        // id.
        val users = query.get().await().documents.mapNotNull { snapshot ->
            when (collectionName) {
                "drivers" -> {
                    snapshot.toObject(Driver::class.java)?.apply { id = snapshot.id }
                }
                "clients" -> {
                    snapshot.toObject(Client::class.java)?.apply { id = snapshot.id }
                }
                else -> null
            }
        }
        emit(users)
    }

    override suspend fun insert(user: UserData, collectionName: String) {
        // The document key is user.id, and set replaces any existing document at that key
        // completely.
        firestore.collection(collectionName).document(user.id).set(user).await()
    }

    override suspend fun getUsersByIds(collectionName: String, userIds: List<String>): List<Driver> {
        // This matches the stored "id" field rather than the document id, and every result is read
        // as a Driver. Firestore rejects an in-filter on an empty list, so no ids find no users.
        if (userIds.isEmpty()) return emptyList()
        return firestore.collection(collectionName)
            .whereIn("id", userIds)
            .get()
            .await()
            .documents
            .mapNotNull { document ->
                document.toObject(Driver::class.java)
            }
    }

    override suspend fun getDriversByDrivingLicenseCategory(drivingLicenseId: String): Flow<List<Driver>> =
        flow {
            try {
                // Every driver document is fetched and the filter runs on the device. Drivers with
                // a null license list never match.
                val driverDocuments = firestore.collection("drivers").get().await()
                val drivers = driverDocuments.documents.mapNotNull { documentSnapshot ->
                    documentSnapshot.toObject(Driver::class.java)?.apply { id = documentSnapshot.id }
                }.filter {
                    it.drivingLicenseTypes?.any { drivingLicense -> drivingLicense.id == drivingLicenseId }
                        ?: false
                }
                emit(drivers)
            } catch (_: Exception) {
                // Any failure emits an empty list, so callers cannot tell an error from having no
                // matching drivers.
                emit(emptyList<Driver>())
            }
        }

    override suspend fun getDriverDocuments(driverId: String): Flow<List<FileData>> =
        flow {
            val docs =
                firestore.collection("drivers").document(driverId).collection("documents")
                    .get().await()
            // copy returns a new FileData carrying the subcollection document's id in place of any
            // stored value.
            emit(docs.documents.mapNotNull { snapshot ->
                snapshot.toObject(FileData::class.java)?.copy(id = snapshot.id)
            })
        }

}

/*
 * Streams the documents under drivers/userId/UserDocuments in Firestore as a list, sending a fresh
 * list on each snapshot until the collector stops.
 */
package com.milarix.permit_app.domain.use_cases

import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.permit_app.domain.entities.UserDocument
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetIdentityConfirmationFilesUseCase @Inject constructor(
    private val firestore: FirebaseFirestore
) {
    fun execute(userId: String): Flow<List<UserDocument>> = callbackFlow {
        val listener = firestore.collection("drivers").document(userId)
            .collection("UserDocuments")
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    // A listener error closes the flow, so the collector gets it as an exception
                    // and no further lists.
                    close(error)
                    return@addSnapshotListener
                }
                if (snapshot != null) {
                    // Documents that map to null are dropped.
                    val identityConfirmationFiles = snapshot.documents.mapNotNull {
                        it.toObject(UserDocument::class.java)
                    }
                    trySend(identityConfirmationFiles)
                }
            }
        // Suspends until cancellation, then removes the Firestore listener.
        awaitClose { listener.remove() }
    }
}

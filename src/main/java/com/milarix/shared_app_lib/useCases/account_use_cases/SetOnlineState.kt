/*
 * Marks the signed-in user online by writing the current time to their uid-keyed document in
 * "online_drivers", and offline by deleting that document.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class SetOnlineState @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth
) {
    suspend fun execute(isOnline: Boolean) {
        // With no signed-in user, the call returns without writing anything.
        val userId = auth.currentUser?.uid ?: return
        val docRef = firestore.collection("online_drivers").document(userId)

        try {
            if (isOnline) {
                docRef.set(mapOf("timestamp" to Timestamp.now())).await()
            } else {
                docRef.delete().await()
            }
        } catch (e: Exception) {
            // Any Firestore failure is rethrown as a plain Exception that wraps the original
            // message.
            throw Exception("Failed to update online state: ${e.message}")
        }
    }
}

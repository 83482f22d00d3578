package com.milarix.shared_app_lib.domain.repositories

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.domain.entities.system.Notification
import com.milarix.shared_app_lib.domain.entities.system.RatingNotification
import com.milarix.shared_app_lib.domain.entities.system.RideNotification
import com.milarix.shared_app_lib.domain.entities.system.SystemNotification
import com.milarix.shared_app_lib.utilities.api.MarkNotificationsAsSeenRequest
import com.milarix.shared_app_lib.utilities.api.NotificationApi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NotificationRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val notificationApi: NotificationApi,
    private val auth: FirebaseAuth
) {
    
    /**
     * Emits the full, parsed notification list on every snapshot of the signed-in user's
     * notifications subcollection.
     */
    fun getNotificationsFlow(actorType: ActorType): Flow<List<Notification>> = callbackFlow {
        try {
            val userId = auth.currentUser?.uid ?: throw IllegalStateException("User not signed in")
            
            // Every actor type other than CLIENT reads from "drivers".
            val collectionPath = if (actorType == ActorType.CLIENT) "clients" else "drivers"
            val notificationsRef = firestore.collection(collectionPath)
                .document(userId)
                .collection("notifications")
            
            val listener = notificationsRef.addSnapshotListener { snapshot, error ->
                if (error != null) {
                    // Ends the flow with the listener's error. awaitClose then runs and removes
                    // the listener.
                    close(error)
                    return@addSnapshotListener
                }
                
                // Documents with missing required fields or an unknown type are skipped
                val notifications = snapshot?.documents?.mapNotNull { doc ->
                    val id = doc.id
                    val type = doc.getString("type") ?: return@mapNotNull null
                    val title = doc.getString("title") ?: return@mapNotNull null
                    val content = doc.getString("content") ?: return@mapNotNull null
                    val timestamp = doc.getLong("timestamp") ?: return@mapNotNull null
                    // A missing "isRead" counts as unread.
                    val isRead = doc.getBoolean("isRead") ?: false
                    
                    when (type) {
                        "RATING" -> {
                            val raterId = doc.getString("raterId") ?: return@mapNotNull null
                            val rating = doc.getLong("rating")?.toInt() ?: return@mapNotNull null
                            RatingNotification(id, title, content, timestamp, isRead, raterId, rating)
                        }
                        "RIDE" -> {
                            val senderId = doc.getString("senderId") ?: return@mapNotNull null
                            RideNotification(id, title, content, timestamp, isRead, senderId)
                        }
                        "SYSTEM" -> {
                            // Optional, so null is passed through rather than skipping the
                            // document.
                            val actionLabel = doc.getString("actionLabel")
                            SystemNotification(id, title, content, timestamp, isRead, actionLabel)
                        }
                        else -> null
                    }
                } ?: emptyList()
                
                // trySend is used because the snapshot callback cannot suspend. Its result is not
                // checked.
                trySend(notifications)
            }
            
            // Keeps the flow open until the collector cancels or close() is called, then detaches
            // the Firestore listener.
            awaitClose { listener.remove() }
        } catch (e: Exception) {
            // Also reached when no user is signed in, before any listener exists. The flow then
            // ends with that exception.
            close(e)
        }
    }
    
    fun getUnseenNotificationCountFlow(actorType: ActorType): Flow<Int> = callbackFlow {
        try {
            val userId = auth.currentUser?.uid ?: throw IllegalStateException("User not signed in")
            
            val collectionPath = if (actorType == ActorType.CLIENT) "clients" else "drivers"
            val notificationsRef = firestore.collection(collectionPath)
                .document(userId)
                .collection("notifications")
                .whereEqualTo("isRead", false)
            
            val listener = notificationsRef.addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                
                // A null snapshot counts as 0.
                val count = snapshot?.documents?.size ?: 0
                trySend(count)
            }
            
            awaitClose { listener.remove() }
        } catch (e: Exception) {
            close(e)
        }
    }
    
    /**
     * The failure path returns a message instead of throwing. Only a missing user, or an exception
     * from the API call, throws.
     */
    suspend fun markNotificationsAsSeen(actorType: ActorType): String {
        val userId = auth.currentUser?.uid ?: throw IllegalStateException("User not signed in")
        val collectionPath = if (actorType == ActorType.CLIENT) "clients" else "drivers"
        
        val request = MarkNotificationsAsSeenRequest(userId, collectionPath)
        val response = notificationApi.markNotificationsAsSeen(request)
        
        return if (response.isSuccessful) {
            response.message()
        } else {
            "Failed to mark notifications as seen ${response.errorBody()?.string()}"
        }
    }
}

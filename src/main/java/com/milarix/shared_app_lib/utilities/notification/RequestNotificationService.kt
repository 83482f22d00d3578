/*
 * Receives push messages and turns the notification part of each into a local notification through
 * the injected helper, using default text when the title or body is missing; messages without a
 * notification part are ignored.
 */
package com.milarix.shared_app_lib.utilities.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(FirebaseMessagingService::class)
class RequestNotificationService : Hilt_RequestNotificationService() {

    /**
     * Hilt sets this when the service is created, so it is ready before any message callback runs.
     */
    @Inject
    lateinit var notificationHelper: NotificationHelper

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if the message contains a notification payload
        remoteMessage.notification?.let {
            val title = it.title ?: "New Request"
            val message = it.body ?: "You have a new request"
            notificationHelper.showNotification(title, message)
            println(">>>>>>>>>>>> $title")
            println(">>>>>>>>>>>> $message")
        }
    }

    override fun onNewToken(token: String) {
        println(">>>>>>>>>>>> new token generated")
    }
}

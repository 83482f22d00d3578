/*
 * Shows a high-priority notification with a given title and text, first registering its channel on
 * Android 8 and later, where a notification without a channel is not shown.
 */
package com.milarix.shared_app_lib.utilities.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.milarix.shared_app_lib.R
import javax.inject.Inject

class NotificationHelper @Inject constructor(private val context: Context) {

    private val CHANNEL_ID = "request_notifications"
    private val CHANNEL_NAME = "Request Notifications"
    private val CHANNEL_DESC = "Notifications for new requests"

    fun showNotification(title: String, message: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager



        // Channels exist only from API 26, so older devices skip this; registering the same ID
        // again on later calls keeps the existing channel's importance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            channel.description = CHANNEL_DESC
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.app_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()

        // Because the ID is always 1, each new notification replaces the one still shown instead
        // of stacking.
        notificationManager.notify(1, notification)
    }
}

/*
 * Feeds a RemoteMessage straight into RequestNotificationService's onMessageReceived and checks,
 * through Robolectric's NotificationManager shadow, that exactly one system notification is
 * posted, carrying the message's title and body.
 */
package com.milarix.permit_app

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.milarix.shared_app_lib.utilities.notification.RequestNotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job: a push message is shown as a system notification (issue 9). */
class PushNotificationTest : AppTest() {

    @Test
    fun aPushMessagesTitleAndBodyArePostedAsASystemNotification() {
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        val service = Robolectric.setupService(RequestNotificationService::class.java)

        service.onMessageReceived(RemoteMessage("New ride request", "A client is waiting at Place des Martyrs"))

        // single() fails the test if no notification, or more than one, was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New ride request", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A client is waiting at Place des Martyrs", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}

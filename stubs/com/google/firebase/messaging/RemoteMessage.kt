// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message with a notification title and body, built with RemoteMessage(title, body).
package com.google.firebase.messaging

class RemoteMessage(title: String?, body: String?) {

    class Notification internal constructor(val title: String?, val body: String?)

    val notification: Notification? = Notification(title, body)
}

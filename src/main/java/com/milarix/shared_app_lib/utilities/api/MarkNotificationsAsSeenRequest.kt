/*
 * Body for mark_notifications_as_seen: the user and the collection name.
 */
package com.milarix.shared_app_lib.utilities.api

data class MarkNotificationsAsSeenRequest(
    val userId: String,
    val collectionName: String
)

/*
 * Reply from mark_notifications_as_seen, carrying a status and message string.
 */
package com.milarix.shared_app_lib.utilities.api

data class MarkNotificationsAsSeenResponse(
    val status: String,
    val message: String
)

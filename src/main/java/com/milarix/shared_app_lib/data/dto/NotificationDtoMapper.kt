/*
 * Converts a NotificationDto into a domain Notification by switching on its type string. Each
 * known type builds its own subclass, and any other type throws IllegalArgumentException.
 */
@file:JvmName("NotificationDtoKt")

package com.milarix.shared_app_lib.data.dto

import com.milarix.shared_app_lib.domain.entities.system.Notification
import com.milarix.shared_app_lib.domain.entities.system.RatingNotification
import com.milarix.shared_app_lib.domain.entities.system.RideNotification
import com.milarix.shared_app_lib.domain.entities.system.SystemNotification

fun NotificationDto.toDomainModel(): Notification {
    // Matching is exact and case-sensitive, so "ride" throws. RIDE needs senderId, and RATING
    // needs raterId and rating to be non-null, or !! throws NullPointerException.
    return when (type) {
        "RIDE" ->
            RideNotification(
                id, title, content,
                timestamp, isRead, senderId!!
            )

        "SYSTEM" ->
            SystemNotification(
                id, title, content, timestamp,
                isRead, actionLabel
            )

        "RATING" ->
            RatingNotification(
                id, title, content, timestamp,
                isRead, raterId!!, rating!!
            )

        else -> throw IllegalArgumentException("Unknown notification type: $type")
    }
}

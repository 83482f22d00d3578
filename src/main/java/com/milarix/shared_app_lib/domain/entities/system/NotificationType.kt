/*
 * Names the notification kinds that a Notification reports through its type property.
 */
package com.milarix.shared_app_lib.domain.entities.system

enum class NotificationType {
    RIDE, RATING, SYSTEM
}

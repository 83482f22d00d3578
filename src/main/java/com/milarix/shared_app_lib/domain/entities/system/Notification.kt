/*
 * Defines the fields shared by notification kinds; being sealed, its direct subclasses form a
 * closed set, so a when over them can be exhaustive.
 */
package com.milarix.shared_app_lib.domain.entities.system

import androidx.compose.ui.graphics.vector.ImageVector

sealed class Notification {
    abstract val id: String
    abstract val title: String
    abstract val content: String
    abstract val type: NotificationType
    abstract val timestamp: Long
    abstract val isRead: Boolean
    abstract val icon: ImageVector
}

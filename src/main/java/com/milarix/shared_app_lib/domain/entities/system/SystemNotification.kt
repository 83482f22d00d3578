/*
 * Models a system-category notification: a Notification data class with an optional action label
 * and a settings icon by default.
 */
package com.milarix.shared_app_lib.domain.entities.system

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

data class SystemNotification(
    override val id: String,
    override val title: String,
    override val content: String,
    override val timestamp: Long,
    override val isRead: Boolean,
    val actionLabel: String?,
    override val icon: ImageVector = Icons.Default.Settings
) : Notification() {

    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore it.
     */
    override val type: NotificationType = NotificationType.SYSTEM
}

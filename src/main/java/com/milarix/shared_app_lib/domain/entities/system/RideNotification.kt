/*
 * A notification tied to the user who sent it, shown with a car icon unless another is passed, and
 * always typed RIDE.
 */
package com.milarix.shared_app_lib.domain.entities.system

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.ui.graphics.vector.ImageVector

data class RideNotification(
    override val id: String,
    override val title: String,
    override val content: String,
    override val timestamp: Long,
    override val isRead: Boolean,
    val senderId: String,
    override val icon: ImageVector = Icons.Default.DirectionsCar
) : Notification() {
    /**
     * Kept out of the constructor, so equals, hashCode, copy and toString ignore it and no
     * instance can carry another type.
     */
    override val type = NotificationType.RIDE
}

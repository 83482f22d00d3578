/*
 * A notification recording who rated and the score given, shown with a star icon unless another is
 * passed, and always typed RATING.
 */
package com.milarix.shared_app_lib.domain.entities.system

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.ui.graphics.vector.ImageVector

data class RatingNotification(
    override val id: String,
    override val title: String,
    override val content: String,
    override val timestamp: Long,
    override val isRead: Boolean,
    val raterId: String,
    val rating: Int,
    override val icon: ImageVector = Icons.Default.StarRate
) : Notification() {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out and callers cannot
     * set another type.
     */
    override val type = NotificationType.RATING
}

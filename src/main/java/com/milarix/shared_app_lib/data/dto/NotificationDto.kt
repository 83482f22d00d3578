/*
 * Flat notification record whose type string decides which optional fields (sender, rater, rating,
 * action label) carry meaning.
 */
package com.milarix.shared_app_lib.data.dto

data class NotificationDto(
    val id: String,
    val title: String,
    val content: String,
    val type: String,
    val timestamp: Long,
    val isRead: Boolean,
    val senderId: String? = null,
    val raterId: String? = null,
    val rating: Int? = null,
    val actionLabel: String? = null
)

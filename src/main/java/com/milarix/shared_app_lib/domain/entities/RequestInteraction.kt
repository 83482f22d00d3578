/*
 * Serializable record of a driver's interaction with a request; no field has a default, so
 * decoding needs all four.
 */
package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Serializable

@Serializable
data class RequestInteraction(
    val driverId: String,
    val state: InteractionState,
    val timestamp: Long,
    val requestId: String
)

/*
 * Serializable request record in which every field has a default, so it can be built or decoded
 * with fields left out; the timestamp defaults to creation time in epoch milliseconds.
 */
package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Serializable

@Serializable
data class RequestDTO(
    val id: String = "",
    val affectedDriverId: String = "",    // ID del conductor afectado
    val clientId: String = "",            // ID del cliente
    val timestamp: Long = System.currentTimeMillis(),
    val state: RequestState = RequestState.PENDING,
    val isPublic: Boolean = false
)

/*
 * Request payload for changing a request's state with a driver id and timestamp; cancelReason
 * falls back to a default when none is given.
 */
package com.milarix.shared_app_lib.data.api_calls

import com.milarix.shared_app_lib.domain.entities.RequestState

data class UpdateRequestStateBody(
    val requestId: String,
    val state: RequestState,
    val driverId: String,
    val timestamp: Long,
    val cancelReason: String = "No reason provided"
)

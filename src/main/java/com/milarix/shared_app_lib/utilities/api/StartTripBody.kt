/*
 * JSON body for start_trip, identifying the request only by ID.
 */
package com.milarix.shared_app_lib.utilities.api

data class StartTripBody(
    val requestId: String
)

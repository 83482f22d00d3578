/*
 * Carries the request, client and driver identifiers together as one immutable value.
 */
package com.milarix.shared_app_lib.utilities.api

data class TakeTripBody(
    val requestId: String,
    val clientId: String,
    val driverId: String,
)

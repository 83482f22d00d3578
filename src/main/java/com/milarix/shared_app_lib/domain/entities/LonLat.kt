/*
 * Serializable coordinate pair with longitude before latitude, both defaulting to 0.0.
 */
package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Serializable

@Serializable
data class LonLat(
    val lon: Double = 0.0,
    val lat: Double = 0.0
)

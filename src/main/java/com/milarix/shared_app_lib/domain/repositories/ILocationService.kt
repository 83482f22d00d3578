/*
 * Declares location access: current position and continuous updates as flows, a call that stops
 * the updates, and city-name lookup from coordinates.
 */
package com.milarix.shared_app_lib.domain.repositories

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface ILocationService {

    suspend fun getCurrentLocation(): Flow<Location>

    /**
     * Provides a flow of location updates.
     */
    suspend fun getLocationUpdates(): Flow<Location>

    /**
     * Stops receiving location updates.
     */
    suspend fun stopLocationUpdates()

    suspend fun getCityName(latitude: Double, longitude: Double): Flow<String>

    /**
     * Variant of getCityName that returns the name directly instead of as a Flow.
     */
    suspend fun getCityNameAsStrnig(latitude: Double, longitude: Double): String
}

/*
 * Wraps LocationManager and Geocoder behind ILocationService as coroutine flows.
 * getCurrentLocation tries the cached fixes first and otherwise waits for one value from
 * getLocationUpdates. The updates flow registers a listener and removes it when its collector
 * stops, and stopLocationUpdates can remove the most recently registered listener earlier. City
 * lookups run Geocoder on the IO dispatcher.
 */
package com.milarix.shared_app_lib.data.services

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import com.milarix.shared_app_lib.domain.repositories.ILocationService
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Reads the device position from the platform's LocationManager and names places with Geocoder.
 * Callers hold the location permission; without it the flows end with a SecurityException.
 */
class LocationService @Inject constructor(private val context: Context) : ILocationService {

    /**
     * Looked up once, when the service is created. The cast holds because LOCATION_SERVICE returns
     * a LocationManager.
     */
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /**
     * Only the listener from the latest getLocationUpdates collection is kept here, since each new
     * collection overwrites it.
     */
    private var updatesListener: LocationListener? = null

    /**
     * The freshest last known fix of the enabled providers, or else the next fix that arrives.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Flow<Location> = flow {
        // Only enabled providers are asked, and those without a cached fix drop out. The fix with
        // the largest time wins: one with time 2000 beats one with time 1500.
        val lastKnown = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        // With no cached fix at all, first() collects the updates flow until one fix arrives, then
        // cancels it, which removes that listener.
        emit(lastKnown ?: getLocationUpdates().first())
    }

    @SuppressLint("MissingPermission")
    override suspend fun getLocationUpdates(): Flow<Location> = callbackFlow {
        // trySend does not suspend, so the platform callback never blocks on a slow collector.
        val listener = LocationListener { trySend(it) }
        updatesListener = listener
        // Uses the first enabled provider in the list, or GPS when none is enabled.
        val provider = locationManager.getProviders(true).firstOrNull()
            ?: android.location.LocationManager.GPS_PROVIDER
        // Asks for updates at most every 5 seconds and only after 10 metres of movement, with
        // callbacks on the main looper.
        locationManager.requestLocationUpdates(provider, 5_000L, 10f, listener, Looper.getMainLooper())
        awaitClose { locationManager.removeUpdates(listener) }
    }

    override suspend fun stopLocationUpdates() {
        updatesListener?.let { locationManager.removeUpdates(it) }
        updatesListener = null
    }

    override suspend fun getCityName(latitude: Double, longitude: Double): Flow<String> = flow {
        emit(getCityNameAsStrnig(latitude, longitude))
    }

    @Suppress("DEPRECATION")
    override suspend fun getCityNameAsStrnig(latitude: Double, longitude: Double): String =
        withContext(Dispatchers.IO) {
            // Requests a single address. A null list, an empty list or a missing locality all give
            // an empty string.
            Geocoder(context, Locale.getDefault())
                .getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()
                ?.locality ?: ""
        }
}

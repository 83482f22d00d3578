/*
 * Turns each current-location fix into a LocationInfo carrying its city name, and passes
 * location-update start and stop calls straight to the service. A null fix makes the flow fail.
 */
package com.milarix.shared_app_lib.useCases.location

import com.milarix.shared_app_lib.domain.entities.LocationInfo
import com.milarix.shared_app_lib.domain.repositories.ILocationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class LocationManager @Inject constructor(
    internal val locationService: ILocationService
) {
    suspend fun getCurrentLocationInfo(): Flow<LocationInfo> {
        // transformLatest cancels the city lookup for an older fix once a newer fix arrives, so
        // only the latest fix yields results.
        return locationService.getCurrentLocation()
            .transformLatest { location ->
                if (location != null) {
                    val cityNameFlow = locationService.getCityName(location.latitude, location.longitude)

                    // combine over one flow just maps each city name emitted for this fix to a
                    // LocationInfo.
                    emitAll(
                        combine(
                            cityNameFlow,
                        ) { (
                                cityName,
                            ) ->
                            LocationInfo(
                                latitude = location.latitude,
                                longitude = location.longitude,
                                cityName = cityName,
                            )
                        }
                    )
                } else {
                    // This exception ends the whole flow; collectors must catch it.
                    throw Exception("Could not get location")
                }
            }
    }

    suspend fun getLocationUpdates() =
        locationService.getLocationUpdates()

    suspend fun stopLocationUpdates() = locationService.stopLocationUpdates()
}

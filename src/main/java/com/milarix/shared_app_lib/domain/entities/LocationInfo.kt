/*
 * Location record pairing latitude and longitude with city, country and address text.
 */
package com.milarix.shared_app_lib.domain.entities

data class LocationInfo(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val cityName: String = "",
    val countryName: String = "",
    val addressLine: String = ""
)

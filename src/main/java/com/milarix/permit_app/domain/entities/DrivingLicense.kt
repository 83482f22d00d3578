/*
 * Serializable license record; every field defaults to empty, so absent keys still decode.
 */
package com.milarix.permit_app.domain.entities

import kotlinx.serialization.Serializable

@Serializable
data class DrivingLicense(
    val title: String = "",
    val iconUrl: String = "",
    val shortName: String = "",
)

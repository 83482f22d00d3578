/*
 * Serializable driving-license record whose four string fields all default to empty.
 */
package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Serializable

@Serializable
data class DrivingLicense(
    val id: String = "",
    val title: String = "",
    val iconUrl: String = "",
    val shortName: String = ""
)

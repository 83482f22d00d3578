package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Serializable

//Solicitud de conducción
@Serializable
data class Request(
    val id: String = "",                            // La id de la request
    val isPublic: Boolean = false,                  // Si la solicitud es pública
    val timestamp: Long = System.currentTimeMillis(),
    val client: UserData = UserData(),
    val affectedDriver: Driver = Driver(),
    var state: RequestState = RequestState.PENDING,
    val cancelReason: String = "",
    val userLocationName: String = ""
)

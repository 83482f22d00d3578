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

// Convert a Request entity to a RequestDTO
fun Request.toDTO() =
    RequestDTO(
        id = this.id,
        affectedDriverId = this.affectedDriver.id,
        clientId = this.client.id,
        timestamp = this.timestamp,
        state = this.state,
        isPublic = this.isPublic
    )

// Convert a RequestDTO to a Request entity; driver and client keep their defaults
fun RequestDTO.toEntity(): Request {
    // The result always takes the constructor defaults for driver, client and isPublic, so a
    // toDTO() then toEntity() round trip keeps only id, timestamp and state.
    return Request(
        id = this.id,
        timestamp = this.timestamp,
        state = this.state
    )
}


/**
 * This when has no else branch, so adding a RequestState value fails to compile until a message is
 * written for each actor here.
 */
fun getRequestStateMessage(state: RequestState, actor: ActorType): String {
    return when (state) {
        RequestState.PENDING -> when (actor) {
            ActorType.CLIENT -> "Your request is pending. We're looking for available drivers."
            ActorType.DRIVER -> "No action required. Awaiting assignment."
        }
        RequestState.DRIVER_AFFECTED -> when (actor) {
            ActorType.CLIENT -> "A driver has been assigned to your request. They'll be notified shortly."
            ActorType.DRIVER -> "You have a new request from a client. Please review and respond."
        }
        RequestState.WAITING_FOR_PICKUP -> when (actor) {
            ActorType.CLIENT -> "Your driver is on the way to pick you up. Please be ready!"
            ActorType.DRIVER -> "The client is waiting for you. Head to their location or cancel the request if necessary."
        }
        RequestState.ONGOING -> when (actor) {
            ActorType.CLIENT -> "Your trip is in progress. Enjoy your ride!"
            ActorType.DRIVER -> "You are now driving the client to their destination. Keep going!"
        }
        RequestState.COMPLETED -> when (actor) {
            ActorType.CLIENT -> "Your trip has been completed. Thank you for using our service!"
            ActorType.DRIVER -> "Trip completed successfully. Thank you for your service!"
        }
        RequestState.CANCELED -> when (actor) {
            ActorType.CLIENT -> "This request has been canceled."
            ActorType.DRIVER -> "The request has been canceled. Reason: [reason provided]."
        }
        // Before submission the text is the same for both actors, so actor is ignored.
        RequestState.NO_STATE -> "Click to submit the request"
    }
}

/**
 * This is the short label beside getRequestStateMessage's full text, and it must also cover every
 * state.
 */
fun getStatusMessage(state: RequestState): String {
    return when (state) {
        RequestState.PENDING -> "Looking for drivers"
        RequestState.DRIVER_AFFECTED -> "Driver assigned"
        RequestState.WAITING_FOR_PICKUP -> "Driver is arriving"
        RequestState.ONGOING -> "Trip in progress"
        RequestState.COMPLETED -> "Trip completed"
        RequestState.CANCELED -> "Trip canceled"
        RequestState.NO_STATE -> "Not submitted"
    }
}

/*
 * These are the actions a request-details screen sends. Each data class carries its own ids or
 * reason, while CompleteRequest needs no data and is one shared object.
 */
package com.milarix.permit_app.presenter.request_details

sealed class RequestDetailsEvent {
    data class TakeTrip(val requestId: String, val clientId: String, val driverId: String) : RequestDetailsEvent()
    data class StartTrip(val requestId: String) : RequestDetailsEvent()
    data class CancelRequest(val reason: String) : RequestDetailsEvent()
    object CompleteRequest : RequestDetailsEvent()
}

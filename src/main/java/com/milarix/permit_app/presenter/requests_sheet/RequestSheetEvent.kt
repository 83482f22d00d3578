/*
 * Closed set of actions the requests sheet can send; each carries the request id plus whatever
 * other ids or reason that action needs.
 */
package com.milarix.permit_app.presenter.requests_sheet

sealed class RequestSheetEvent {

    data class TakeTrip(
        val requestId: String,
        val clientId: String,
        val driverId: String
    ): RequestSheetEvent()

    /**
     * Cancelling is the only event that carries a free-text reason.
     */
    data class CancelRequest(
        val requestId: String,
        val reason: String,
        val userId: String
    ): RequestSheetEvent()

    data class StartTrip(
        val requestId: String
    ): RequestSheetEvent()

    data class TerminateTrip(
        val requestId: String
    ): RequestSheetEvent()

}

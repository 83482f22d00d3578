package com.milarix.shared_app_lib.data.responses

/**
 * Reply of submit_request. requestId is the id the server gave the new request; it is null when
 * the reply carries none.
 */
data class SubmitRequestResponse(
    val requestId: String?
)

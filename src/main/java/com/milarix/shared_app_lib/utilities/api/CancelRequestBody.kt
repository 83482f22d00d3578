/*
 * JSON body for cancel_request: which request, which user, and why.
 */
package com.milarix.shared_app_lib.utilities.api

data class CancelRequestBody(
    val requestId: String,
    val userId: String,
    val reason: String
)

/*
 * JSON body for confirm_request, identifying the request only by ID.
 */
package com.milarix.shared_app_lib.utilities.api

data class ConfirmRequestBody(
    val requestId: String
)

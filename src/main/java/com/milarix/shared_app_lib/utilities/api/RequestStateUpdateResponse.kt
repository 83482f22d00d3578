/*
 * Shared reply for request and trip state-change calls: status plus message.
 */
package com.milarix.shared_app_lib.utilities.api

data class RequestStateUpdateResponse(
    val status: String,
    val message: String
)

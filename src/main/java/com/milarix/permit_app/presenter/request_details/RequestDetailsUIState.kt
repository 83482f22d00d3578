/*
 * Holds the request-details screen state. Empty strings mean that no id, error or message is set
 * yet, and request stays null until one is assigned.
 */
package com.milarix.permit_app.presenter.request_details

import com.milarix.shared_app_lib.domain.entities.Request

data class RequestDetailsUIState(
    val isLoading: Boolean = false,
    val requestId: String = "",
    val errorMessage: String = "",
    var request: Request? = null,
    val userId: String = "",
    val message: String = ""
)

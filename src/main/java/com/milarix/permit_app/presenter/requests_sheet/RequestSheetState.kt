/*
 * Immutable snapshot of the requests sheet: pending and responded requests, loading and error
 * status, and the id of the request whose action is running.
 */
package com.milarix.permit_app.presenter.requests_sheet

import com.milarix.shared_app_lib.domain.entities.Request

data class RequestSheetState(
    val pendingRequests: List<Request> = emptyList(),
    val respondedRequests: List<Request> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val requestInterectionMessage: String? = "",
    val suggestedPage: Int = 0,
    val executingActionRequestId: String = ""
)

/*
 * Renders one request row. The class keeps the list and callbacks, and invoke takes the item at an
 * index and hands it to RequestItem with details, call and directions handlers bound to that item.
 * The pending helper finds the index with indexOf, and the responded helper wraps one request in a
 * single-item list shown at index 0.
 */
package com.milarix.permit_app.presenter.requests_sheet

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.milarix.shared_app_lib.domain.entities.Request

import unnamed.RequestItem

class RespondedRequestsItemContent(
    private val items: List<Request>,
    private val onRespondToRequest: (Request) -> Unit,
    private val onCancelRequest: (Request) -> Unit,
    private val workingOnRequestId: String?,
    private val onNavigateToRequestDetails: (String) -> Unit,
    private val context: Context
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // items.get throws IndexOutOfBoundsException for an index outside the list.
        val item = items.get(itemIndex)
        RequestItem(item, onRespondToRequest, RespondedRequestDetailsClick(onNavigateToRequestDetails, item), RespondedRequestCallClick(item, context), RespondedRequestDirectionsClick(item, context), onCancelRequest, workingOnRequestId)
    }
}

/**
 * One item of the pending list; its position in requests picks the request shown.
 */
@Composable
internal fun LazyItemScope.incommingRequestItem(
    request: Request,
    requests: List<Request>,
    onRespondToRequest: (Request) -> Unit,
    onNavigateToRequestDetails: (String) -> Unit,
    onCancelRequest: (Request) -> Unit,
    workingOnRequestId: String,
    context: Context
) {
    // indexOf gives the position of the first equal element. It returns -1 when request is not in
    // requests, and then the lookup in invoke throws.
    RespondedRequestsItemContent(
        requests,
        onRespondToRequest,
        onCancelRequest,
        workingOnRequestId,
        onNavigateToRequestDetails,
        context
    ).invoke(this, requests.indexOf(request))
}

/**
 * One item of the responded list.
 */
@Composable
internal fun LazyItemScope.respondedRequestItem(
    request: Request,
    onRespondToRequest: (Request) -> Unit,
    onCancelRequest: (Request) -> Unit,
    workingOnRequestId: String,
    onNavigateToRequestDetails: (String) -> Unit,
    context: Context
) {
    RespondedRequestsItemContent(
        listOf(request),
        onRespondToRequest,
        onCancelRequest,
        workingOnRequestId,
        onNavigateToRequestDetails,
        context
    ).invoke(this, 0)
}

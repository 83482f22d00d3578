package com.milarix.permit_app.presenter.requests_sheet

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.milarix.shared_app_lib.domain.entities.Request

import unnamed.RequestItem

class RespondedRequestsItemContent(
    private val items: List<Request>,
    private val onRespondToRequest: (String) -> Unit,
    private val onCancelRequest: (String) -> Unit,
    private val workingOnRequestId: String?,
    private val onNavigateToRequestDetails: (String) -> Unit,
    private val context: Context
) {

    @Composable
    operator fun invoke(it: LazyItemScope, itemIndex: Int) {
        // An index outside items throws here rather than rendering nothing.
        val item = items.get(itemIndex)
        // Click handlers are created per item so each one captures this request;
        // workingOnRequestId is passed through unchanged.
        RequestItem(item, onRespondToRequest, RespondedRequestDetailsClick(onNavigateToRequestDetails, item), RespondedRequestCallClick(item, context), RespondedRequestDirectionsClick(item, context), onCancelRequest, workingOnRequestId)
    }
}

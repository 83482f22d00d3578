/*
 * Details-click handler bound to one request: whatever id it receives, it navigates with the bound
 * request's id.
 */
package com.milarix.permit_app.presenter.requests_sheet

import com.milarix.shared_app_lib.domain.entities.Request

internal class RespondedRequestDetailsClick(
    private val onNavigateToRequestDetails: (String) -> Unit,
    private val request: Request
) : (String) -> Unit {

    override fun invoke(requestId: String): Unit {
        onNavigateToRequestDetails(request.id)
    }
}

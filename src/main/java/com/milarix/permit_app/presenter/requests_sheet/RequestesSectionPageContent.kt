/*
 * Renders one page of a two-page requests pager. Page 0 lists pending requests with a trip action
 * and a cancel action. Page 1 lists responded requests with the same trip action and a cancel
 * callback that does nothing. The class holds the lists and callbacks, and the top-level function
 * builds it and invokes it with the pager scope and page index. Each trip action picks take, start
 * or terminate from the request's state, and fills in the driver id from
 * USER_DRIVER.requireData().userId.
 */
package com.milarix.permit_app.presenter.requests_sheet

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.entities.RequestState

/**
 * Holds everything a page needs, so the pager can invoke it like a composable lambda of scope and
 * page index.
 */
internal class RequestesSectionPageContent(
    private val pendingRequests: List<Request>,
    private val onNavigateToRequestDetails: (String) -> Unit,
    private val workingOnRequestId: String,
    private val onTakeTrip: (
        requestId: String,
        clientId: String,
        driverId: String
    ) -> Unit,
    private val onTerminateTrip: (
        requestId: String
    ) -> Unit,
    private val onStartTrip: (
        requestId: String
    ) -> Unit,
    private val onCancelRequest: (
        requestId: String,
        clientId: String,
        driverId: String
    ) -> Unit,
    private val respondedRequests: List<Request>,
) : @Composable
((PagerScope, Int) -> Unit) {

    @Composable
    override fun invoke(scope: PagerScope, page: Int): Unit {
        // Only indexes 0 and 1 draw anything, which matches the count of two pages; any other
        // index leaves the page empty.
        when (page) {
            0 -> {
                // Dispatches the trip action that matches the request's state
                val onTripAction = remember(onTakeTrip, onTerminateTrip, onStartTrip) {
                    { request: Request ->
                        when {
                            // A request still PENDING or DRIVER_AFFECTED has not been taken yet, so
                            // it is taken for the current driver. This branch comes first so such
                            // a request is never started or terminated.
                            request.state == RequestState.PENDING || request.state == RequestState.DRIVER_AFFECTED ->
                                onTakeTrip(request.id, request.client.id, USER_DRIVER.requireData().userId)
                            // An ONGOING request is ended. Every other state that reaches the else
                            // branch is started. For example, a request already taken but not
                            // ONGOING calls onStartTrip(request.id).
                            request.state == RequestState.ONGOING -> onTerminateTrip(request.id)
                            else -> onStartTrip(request.id)
                        }
                    }
                }
                // Keyed only on onCancelRequest, so the same lambda is reused across
                // recompositions until that callback changes.
                val onCancelTrip = remember(onCancelRequest) {
                    { request: Request ->
                        onCancelRequest(request.id, request.client.id, USER_DRIVER.requireData().userId)
                    }
                }
                // Arguments are positional, so their order must match IncommingRequests' parameter
                // list.
                IncommingRequests(
                    pendingRequests,
                    onNavigateToRequestDetails,
                    workingOnRequestId,
                    onTripAction,
                    onCancelTrip
                )
            }

            // Builds its own onTripAction with the same state order as page 0. A change to the
            // dispatch rules has to be made in both places.
            1 -> {
                // Dispatches the trip action that matches the request's state
                val onTripAction = remember(onTakeTrip, onTerminateTrip, onStartTrip) {
                    { request: Request ->
                        when {
                            // PENDING and DRIVER_AFFECTED are checked before ONGOING, so a request
                            // in either state is taken and never started or terminated.
                            request.state == RequestState.PENDING || request.state == RequestState.DRIVER_AFFECTED ->
                                onTakeTrip(request.id, request.client.id, USER_DRIVER.requireData().userId)
                            request.state == RequestState.ONGOING -> onTerminateTrip(request.id)
                            else -> onStartTrip(request.id)
                        }
                    }
                }
                // The empty lambda fills the cancel slot, so responded requests cannot be
                // cancelled from this page.
                RespondedRequestsContent(
                    respondedRequests,
                    onNavigateToRequestDetails,
                    onTripAction,
                    { _: Request -> },
                    workingOnRequestId
                )
            }
        }

    }

}

/**
 * One page of the requests pager: the page index picks the pending or the responded list.
 */
@Composable
internal fun PagerScope.requestesSectionPage(
    pendingRequests: List<Request>,
    onNavigateToRequestDetails: (String) -> Unit,
    workingOnRequestId: String,
    onTakeTrip: (String, String, String) -> Unit,
    onTerminateTrip: (String) -> Unit,
    onStartTrip: (String) -> Unit,
    onCancelRequest: (String, String, String) -> Unit,
    respondedRequests: List<Request>,
    page: Int
) {
    // Creates a fresh content object on every recomposition. The callbacks stay stable because the
    // remember blocks inside are keyed on them.
    RequestesSectionPageContent(
        pendingRequests,
        onNavigateToRequestDetails,
        workingOnRequestId,
        onTakeTrip,
        onTerminateTrip,
        onStartTrip,
        onCancelRequest,
        respondedRequests
    ).invoke(this, page)
}

/*
 * Draws the requests sheet body for one expand state, choosing among a spinner, an error message,
 * an empty notice and the request sections from the current RequestSheetState. requestsSheetBody
 * wraps the state in rememberUpdatedState, builds a RequestsSheetAnimatedContent with the
 * callbacks and view model, and calls its invoke with the expanded flag. invoke reads state.value
 * again in each branch and, in the sections branch, builds the four trip and request actions from
 * the view model.
 */
package com.milarix.permit_app.presenter.requests_sheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

// Animated body of the requests sheet: loading, error, empty or the request sections.
@OptIn(ExperimentalMaterial3Api::class)
internal class RequestsSheetAnimatedContent(
    private val modifier: Modifier,
    private val paddingValues: PaddingValues,
    private val onNavigateToRequestDetails: (String) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val sheetState: BottomSheetScaffoldState,
    private val state: State<RequestSheetState>,
    private val vm: RequestSheetViewModel
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Boolean) {
        // Only the top padding depends on targetState: when it is true the top comes from
        // paddingValues, and otherwise it is a fixed 20.dp. Start and end padding follow the
        // current layout direction, so right-to-left swaps them.
        val modifier =
            this.modifier
                .fillMaxSize()
                .padding(start = paddingValues.calculateStartPadding(LocalLayoutDirection.current), top = if (targetState) paddingValues.calculateTopPadding() else 20.dp, end = paddingValues.calculateEndPadding(LocalLayoutDirection.current), bottom = paddingValues.calculateBottomPadding())
        Box(modifier) {
            // The branches are checked in order, so loading hides any error. The empty notice
            // shows only when both lists are empty, and one non-empty list is enough to show the
            // sections.
            if (state.value.isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else if (state.value.error != null) {
                Text("Error: " + state.value.error, Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.error)
            } else if (state.value.pendingRequests.isEmpty() && state.value.respondedRequests.isEmpty()) {
                Text("No requests available.", Modifier.align(Alignment.Center))
            } else {
                val pendingRequests = state.value.pendingRequests
                val respondedRequests = state.value.respondedRequests
                val suggestedPage = state.value.suggestedPage
                val executingActionRequestId = state.value.executingActionRequestId
                val startTrip = StartTripAction(vm)
                val terminateTrip = TerminateTripAction(vm)
                val takeTrip = TakeTripAction(vm)
                val cancelRequest = CancelRequestAction(vm)
                // This call gets a bare Modifier, because the fill and padding are already on the
                // enclosing Box.
                RequestesSection(Modifier, pendingRequests, respondedRequests, onNavigateToRequestDetails, onNavigateBack, sheetState, suggestedPage, startTrip, terminateTrip, executingActionRequestId, takeTrip, cancelRequest)
            }
        }
    }
}

/**
 * Body of the requests sheet for one target state of the expand animation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AnimatedContentScope.requestsSheetBody(
    modifier: Modifier,
    paddingValues: PaddingValues,
    onNavigateToRequestDetails: (String) -> Unit,
    onNavigateBack: () -> Unit,
    sheetState: BottomSheetScaffoldState,
    state: RequestSheetState,
    vm: RequestSheetViewModel,
    expanded: Boolean
) {
    // A new instance is built on each composition, and rememberUpdatedState gives it a State that
    // holds the latest state passed in.
    RequestsSheetAnimatedContent(
        modifier,
        paddingValues,
        onNavigateToRequestDetails,
        onNavigateBack,
        sheetState,
        rememberUpdatedState(state),
        vm
    ).invoke(this, expanded)
}

package com.milarix.permit_app.presenter.requests_sheet

import android.icu.text.SimpleDateFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.milarix.permit_app.R
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.entities.RequestState
import java.sql.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable that represents the requests bottom sheet.
 * The sheet can be expanded or collapsed by the user, and includes a top bar in expanded state.
 *
 * @param onNavigateToRequestDetails Callback invoked when the user wants to navigate to the details of a specific request.
 * @param onNavigateBack Callback invoked when the user wants to collapse the sheet or navigate back.
 * @param sheetState The state of the bottom sheet scaffold hosting this sheet.
 * @param vm The [RequestSheetViewModel] instance providing state and actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RequestsSheet(
    modifier: Modifier = Modifier,
    onNavigateToRequestDetails: (String) -> Unit,
    onNavigateBack: () -> Unit,
    sheetState: BottomSheetScaffoldState,
    vm: RequestSheetViewModel = hiltViewModel()
) {
    // Collects the current UI state from the ViewModel.
    val state by vm.state.collectAsState()

    // Coroutine scope for launching animations and suspending UI actions.
    val coroutineScope = rememberCoroutineScope()

    // Track sheet expansion for enter and exit animations.
    val isFullyExpanded = sheetState.bottomSheetState.currentValue == SheetValue.Expanded

    // State of the snackbar host showing request interaction messages.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on both the id and the message, so a change to either cancels the previous run, which
    // ends its suspended showSnackbar, and starts a fresh one. A new message therefore replaces
    // the old one instead of queueing behind it.
    LaunchedEffect(state.executingActionRequestId, state.requestInterectionMessage) {
        // The view model sets an action's message and clears the id in the same step, so the
        // message is shown once the id is empty again, that is when the action has finished.
        if (state.executingActionRequestId.isEmpty() && !state.requestInterectionMessage.isNullOrEmpty()) {
            // With Indefinite duration, showSnackbar suspends until the snackbar is dismissed. It
            // is cleared by the else branch or by this effect being cancelled.
            snackbarHostState.showSnackbar(
                message = state.requestInterectionMessage!!,
                duration = SnackbarDuration.Indefinite,
            )
        } else {
            // A non-empty id means an action is running. The ?. makes this a no-op when no
            // snackbar is showing.
            snackbarHostState.currentSnackbarData?.dismiss()
        }
    }

    Scaffold(
        topBar = {
            AnimatedVisibility(
                visible = isFullyExpanded,
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically()
            ) {
                // The top bar is composed only while the sheet is fully expanded. It fades and
                // slides in and out as the sheet reaches or leaves that state.
                requestsSheetTopBar(coroutineScope, sheetState)
            }
        },

        snackbarHost = {
            SnackbarHost(snackbarHostState) { snackbarData ->
                Snackbar(snackbarData)
            }
        }

    ) { paddingValues ->
        AnimatedContent(
            targetState = isFullyExpanded,
            transitionSpec = ::requestsSheetTransition
        ) { expanded ->
            requestsSheetBody(
                modifier,
                paddingValues,
                onNavigateToRequestDetails,
                onNavigateBack,
                sheetState,
                state,
                vm,
                expanded
            )
        }
    }
}


/**
 * Composable that displays a list of incomming requests.
 *
 * @param requests The list of requests to display.
 * @param onNavigateToRequestDetails Callback for handling navigation to request details.
 * @param workingOnRequestId The ID of the request that this user is working on.
 * @param onRespondToRequest Callback for handling responding to the request.
 * @param onCancelRequest Callback for handling cancellation of the request.
 */
@Composable
fun IncommingRequests(
    requests: List<Request>,
    onNavigateToRequestDetails: (String) -> Unit,
    workingOnRequestId: String,
    onRespondToRequest: (Request) -> Unit,
    onCancelRequest: (Request) -> Unit
) {
    // Context for non-composable functions requiring context
    val context = LocalContext.current

    // With no requests, a single message is pinned to the top instead of an empty list.
    if (requests.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            Text("No requests available.")
        }
    } else {
        LazyColumn(
            modifier = Modifier.padding(16.dp)
        ) {
            // Every item receives the full request list as well as its own request.
            items(requests) { request ->
                incommingRequestItem(
                    request = request,
                    requests = requests,
                    onRespondToRequest = onRespondToRequest,
                    onNavigateToRequestDetails = onNavigateToRequestDetails,
                    onCancelRequest = onCancelRequest,
                    workingOnRequestId = workingOnRequestId,
                    context = context
                )
            }
        }
    }
}

/**
 * A reusable composable that displays a status badge for a request.
 *
 * @param state The current state of the request.
 */
@Composable
private fun RequestStatusBadge(state: RequestState) {
    // Each known state gets its own theme color. Any state not listed falls back to the error
    // color, the same as CANCELED. Text is always white.
    val (backgroundColor, textColor) = when (state) {
        RequestState.PENDING -> MaterialTheme.colorScheme.primary to Color.White
        RequestState.ONGOING -> MaterialTheme.colorScheme.tertiary to Color.White
        RequestState.DRIVER_AFFECTED -> MaterialTheme.colorScheme.secondary to Color.White
        RequestState.CANCELED -> MaterialTheme.colorScheme.error to Color.White
        else -> MaterialTheme.colorScheme.error to Color.White
    }

    Surface(
        shape = RoundedCornerShape(16.dp),
        color = backgroundColor,
        modifier = Modifier.padding(bottom = 8.dp)
    ) {
        // Shows the enum constant name exactly as declared, including underscores and upper case,
        // such as DRIVER_AFFECTED.
        Text(
            text = state.name,
            color = textColor,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
        )
    }
}

/**
 * Helper function to format timestamps consistently.
 *
 * @param timestamp The timestamp to format.
 * @return A formatted date string.
 */
private fun formatTimestamp(timestamp: Long): String {
    // Formats as abbreviated month, zero-padded day, four-digit year and 24-hour time. It uses the
    // device's default locale and time zone. The timestamp is taken as milliseconds since the
    // epoch, and a new formatter is built on each call.
    return SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault()).format(Date(timestamp))
}


/**
 * Composable that displays the requestes section with tabs for pending and responded requests.
 *
 * @param pendingRequests The list of pending requests.
 * @param respondedRequests The list of responded requests for the transporter.
 * @param onNavigateToRequestDetails Callback for handling navigation to request details.
 * @param suggestedPage The page the pager scrolls to when it changes.
 * @param onStartTrip Callback for handling starting a trip.
 * @param onTerminateTrip Callback for handling terminating a trip.
 * @param workingOnRequestId The ID of the request that this user is working on.
 * @param onTakeTrip Callback for handling taking a trip.
 * @param onCancelRequest Callback for handling cancellation of the request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RequestesSection(
    modifier: Modifier = Modifier,
    pendingRequests: List<Request>,
    respondedRequests: List<Request>,
    onNavigateToRequestDetails: (String) -> Unit,
    onNavigateBack: () -> Unit,
    sheetState: BottomSheetScaffoldState,
    suggestedPage: Int,
    onStartTrip: (String) -> Unit,
    onTerminateTrip: (String) -> Unit,
    workingOnRequestId: String,
    onTakeTrip: (String, String, String) -> Unit,
    onCancelRequest: (String, String, String) -> Unit,
) {
    // Exactly two pages, one for pending requests and one for responded requests. Page indices are
    // therefore 0 and 1.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val coroutineScope = rememberCoroutineScope()

    Surface(){
        // Keyed on suggestedPage, so the pager scrolls on first composition and whenever the
        // suggestion changes. It does not scroll on ordinary recomposition, so a page the user
        // swiped to is kept until a new suggestion arrives.
        LaunchedEffect(suggestedPage) {
            requestesSectionScroll(pagerState, suggestedPage)
        }

        Column(modifier = modifier) {
            // The selected tab follows pagerState.currentPage, so swiping the pager also moves the
            // highlighted tab.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                indicator = { requestesSectionIndicator(pagerState, it) },
                tabs = { requestesSectionTabs(pagerState, coroutineScope) }
            )

            HorizontalPager(state = pagerState) { page ->
                requestesSectionPage(
                    pendingRequests,
                    onNavigateToRequestDetails,
                    workingOnRequestId,
                    onTakeTrip,
                    onTerminateTrip,
                    onStartTrip,
                    onCancelRequest,
                    respondedRequests,
                    page
                )
            }

        }
    }

}

/**
 * Scrolls the pager to the suggested page.
 */
internal suspend fun requestesSectionScroll(pagerState: PagerState, suggestedPage: Int) {
    pagerState.animateScrollToPage(suggestedPage)
}

/**
 * Underlines the tab of the page the pager shows.
 */
@Composable
internal fun requestesSectionIndicator(pagerState: PagerState, tabPositions: List<TabPosition>) {
    with(TabRowDefaults) {
        SecondaryIndicator(
            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
            color = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * The pending and responded tabs; clicking one scrolls the pager to its page.
 */
@Composable
internal fun requestesSectionTabs(pagerState: PagerState, coroutineScope: CoroutineScope) {
    listOf("Pending", "Responded").forEachIndexed { index, title ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            },
            text = { Text(title) },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Composable that displays the responded requests.
 *
 * @param requests The list of responded requests.
 * @param onNavigateToRequestDetails Callback for handling navigation to request details.
 * @param onRespondToRequest Callback for handling responding to the request.
 * @param onCancelRequest Callback for handling cancellation of the request.
 * @param workingOnRequestId The ID of the request that this user is working on.
 */
@Composable
fun RespondedRequestsContent(
    requests: List<Request>,
    onNavigateToRequestDetails: (String) -> Unit,
    onRespondToRequest: (Request) -> Unit,
    onCancelRequest: (Request) -> Unit,
    workingOnRequestId: String,
) {
    // Context for non-composable functions requiring context
    val context = LocalContext.current

    // An empty list shows the placeholder illustration instead of a blank list.
    if (requests.isEmpty()) {
        EmptyRespondedRequestsState()
    } else {
        // Padding is applied to the content rather than the list, so items scroll through the
        // padded edge. Items are spaced 16dp apart.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(requests) { request ->
                respondedRequestItem(
                    request = request,
                    onRespondToRequest = onRespondToRequest,
                    onCancelRequest = onCancelRequest,
                    workingOnRequestId = workingOnRequestId,
                    onNavigateToRequestDetails = onNavigateToRequestDetails,
                    context = context
                )
            }
        }
    }
}

/**
 * A reusable composable that displays a placeholder image and a message indicating no responded requests have been yet.
 */
@Composable
private fun EmptyRespondedRequestsState() {
    // Loaded during composition. The drawable must exist in the app resources.
    val emptyPlaceholder = painterResource(R.drawable.empty_state)
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Centers the image and text as a group within the available space.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(30.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No content description, because the text below carries the message. Accessibility
            // services skip this image.
            Image(
                painter = emptyPlaceholder,
                contentDescription = null,
                modifier = Modifier.size(140.dp)
            )

            // Dimmed to 60% opacity so the empty-state message reads as secondary.
            Text(
                text = "No responded requests yet",
                modifier = Modifier.alpha(0.6f)
            )
        }
    }
}

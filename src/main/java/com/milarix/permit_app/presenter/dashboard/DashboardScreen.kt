/*
 * Draws the driver's dashboard: a top bar with the drawer menu and notification bell, a list of
 * summaries and platform updates, a request hint at the bottom and a requests sheet that slides
 * over them. dashboardScreen reads the ongoing-request count from the activity's BaseViewModel and
 * turns clicks into navigation. DashboardScreen takes its own view model for list state and
 * permission checks. Sheet opening and closing run in a composition scope because the sheet's
 * expand calls suspend.
 */
package com.milarix.permit_app.presenter.dashboard

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import com.milarix.permit_app.presenter.base_screen_holder.BaseViewModel
import com.milarix.permit_app.presenter.base_screen_holder.components.RequestHintInfo
import com.milarix.permit_app.presenter.requests_sheet.RequestsSheet
import com.milarix.permit_app.utilities.navigation.Destination
import com.milarix.shared_app_lib.data.SharedDestination
import com.milarix.shared_app_lib.presenter.sharedUI.HandlePermission
import kotlinx.coroutines.launch
import unnamed.LazyColumnContent
import unnamed.MenuIconContent
import unnamed.NotificationActionContent
import unnamed.PlatformUpdate

/**
 * Fixed texts built once at file load and passed into the list content together with the view
 * model's state.
 */
private val platformUpdates = listOf(
    PlatformUpdate(
        title = "Requests sheet",
        content = "Swipe up the request card to take, start and finish your trips."
    ),
    PlatformUpdate(
        title = "Notifications",
        content = "Ride, rating and system notifications now gather behind the bell."
    )
)

/**
 * Route of the dashboard: the bell opens the notifications, a request opens its details, and the
 * request hint counts the ongoing requests of the app-wide BaseViewModel, which belongs to the
 * activity.
 */
@Composable
fun dashboardScreen(openDrawer: () -> Unit, navController: NavHostController) {
    // Scoping to the activity rather than the navigation entry gives every screen that does the
    // same one shared instance, so the count matches across routes.
    val baseViewModel: BaseViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    val baseState by baseViewModel.state.collectAsState()

    DashboardScreen(
        openDrawer = openDrawer,
        onNotificationClick = {
            navController.navigate(SharedDestination.Notification.route)
        },
        onNavigateToRequestDetails = { requestId ->
            navController.navigate(Destination.RequestDetails.createRoute(requestId))
        },
        requestCount = baseState.ongoingRequestsCount
    )
}

/**
 * Home of a signed-in driver: the driver's summary, wallet, system messages and platform updates,
 * with the requests sheet below, opened by the request hint.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardScreen(
    openDrawer: () -> Unit,
    onNotificationClick: () -> Unit,
    onNavigateToRequestDetails: (String) -> Unit,
    requestCount: Int,
    vm: DashbardViewModel = hiltViewModel()
) {
    // Kept as a State object, not unwrapped, and handed whole to the top bar's action and the list
    // content.
    val state = vm.state.collectAsState()
    val context = LocalContext.current
    // expand and partialExpand suspend, so the click handlers launch them in this scope, which is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetScaffoldState()

    // Permissions are read again on every resume, so one granted in the system dialog clears its
    // message once the app is back in front.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.checkPermissions(context)
    }
    HandlePermission()

    // With a zero peek height the collapsed sheet shows nothing, so it appears only when the hint
    // expands it; the sheet's back action partially expands, which at zero peek hides it again.
    BottomSheetScaffold(
        scaffoldState = sheetState,
        sheetPeekHeight = 0.dp,
        sheetContent = {
            RequestsSheet(
                onNavigateToRequestDetails = onNavigateToRequestDetails,
                onNavigateBack = {
                    scope.launch { sheetState.bottomSheetState.partialExpand() }
                },
                sheetState = sheetState
            )
        },
        topBar = {
            TopAppBar(
                title = { Text(text = "Dashboard") },
                navigationIcon = { MenuIconContent(openDrawer).invoke() },
                actions = { NotificationActionContent(onNotificationClick, state).apply { invoke() } }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The 112dp bottom padding lets the last items scroll clear of the hint, which is
            // drawn over the list's bottom edge.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 112.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                LazyColumnContent(state, platformUpdates).apply { invoke() }
            }
            // Placed after the list inside the Box, so it draws on top of it.
            RequestHintInfo(
                onOpenBottomSheet = {
                    scope.launch { sheetState.bottomSheetState.expand() }
                },
                requestCount = requestCount,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

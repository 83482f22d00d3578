/*
 * Shows one request's details in a bottom sheet over a map, loading the request by id when the
 * screen enters composition. The view model's state feeds both parts: the sheet renders the
 * request and turns its buttons into RequestDetailsEvent calls on the view model, and the map
 * receives the request's client. Two local states link them. The sheet's measured content height
 * sets its peek height, and a map-interaction flag shrinks the peek height and switches the sheet
 * between partially expanded and expanded.
 */
package com.milarix.permit_app.presenter.request_details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.milarix.permit_app.R
import com.milarix.shared_app_lib.presenter.sharedUI.MapScreen
import com.milarix.shared_app_lib.useCases.makePhoneCall

/**
 * The caller must supply requestId; the view model comes from Hilt unless a caller passes its own
 * instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RequestDetailsScreen(
    modifier: Modifier = Modifier,
    requestId: String,
    viewModel: RequestDetailsViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
) {
    // Because state.value is read inside the sheet, the map and the button lambdas, each emission
    // recomposes them, and a handler reads the request as it is at click time.
    val state = viewModel.state.collectAsState()
    // The call button's handler passes this to makePhoneCall.
    val context = LocalContext.current
    // Used both to build the SheetState and to convert the sheet's reported pixel height to dp.
    val density = LocalDensity.current
    // Holds 0.dp until the sheet reports its height, so the first peek height is 0.dp; for
    // example, a 1200px sheet at density 3 becomes 400.dp, which is exactly the cap.
    val contentHeight = remember { mutableStateOf(0.dp) }

    // Keyed on Unit, so the load runs once when the screen enters composition and is not restarted
    // on recomposition or when requestId changes.
    LaunchedEffect(Unit) {
        viewModel.loadRequestDetails(requestId)
    }
    // The map callbacks set and clear this flag; both the effect below and the peek height read
    // it.
    val isMapInteracting = remember { mutableStateOf(false) }
    // The sheet starts partially expanded, and skipPartiallyExpanded is false so that
    // partialExpand below has that state to move to.
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = SheetState(
            skipPartiallyExpanded = false,
            density = density,
            initialValue = SheetValue.PartiallyExpanded,
        )
    )
    // Collapse the sheet while the user interacts with the map, expand it otherwise
    LaunchedEffect(isMapInteracting.value) {
        if (isMapInteracting.value) {
            // Only the peek height stays visible, which is 100.dp while the flag is set.
            bottomSheetState.bottomSheetState.partialExpand()
        } else {
            // A new flag value cancels this running animation and starts another, so the latest
            // interaction state decides the sheet's position.
            bottomSheetState.bottomSheetState.expand()
        }
    }

// BOTTOM SHEET
    BottomSheetScaffold(
        scaffoldState = bottomSheetState,
        modifier = modifier,
        sheetContent = {
            val request = state.value.request
            val loading = state.value.isLoading
            RequestDetailsDialog(
                modifier = Modifier.fillMaxWidth(),
                request = request,
                onCallClient = { makePhoneCall(state.value.request?.client?.phoneNumber!!, context) },
                onAcceptRequest = {
                    viewModel.onEvent(
                        RequestDetailsEvent.TakeTrip(
                            state.value.requestId,
                            state.value.request?.client?.id!!,
                            state.value.request?.affectedDriver?.id!!
                        )
                    )
                },
                onRejectRequest = { reason ->
                    viewModel.onEvent(RequestDetailsEvent.CancelRequest(reason))
                },
                onStartTrip = {
                    viewModel.onEvent(RequestDetailsEvent.StartTrip(state.value.requestId))
                },
                onCompleteTrip = {
                    viewModel.onEvent(RequestDetailsEvent.CompleteRequest)
                },
                onSheetLoad = remember(contentHeight, density) {
                    { heightPx: Int ->
                        contentHeight.value = density.run { heightPx.toDp() }
                    }
                },
                isLoading = loading
            )
        },
        sheetPeekHeight = if (isMapInteracting.value) 100.dp else contentHeight.value.coerceAtMost(400.dp),
        sheetContainerColor = MaterialTheme.colorScheme.surface,
        sheetTonalElevation = 8.dp,
        sheetSwipeEnabled = true,
        topBar = {
            TopAppBar(
                title = { Text("Detalles de solicitud") },
                navigationIcon = {
                    IconButton(onClick = navigateBack,
                        content = {
                            Icon(
                                painterResource(R.drawable.arrow_back),
                                contentDescription = "Back"
                            )
                        })
                }
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Null until the request and its client have loaded.
            val user = state.value.request?.client
            // The remembered lambdas keep the same instances across recompositions while the flag
            // holder is unchanged.
            MapScreen(
                data = user,
                onMapInteractionStarted = remember(isMapInteracting) {
                    { isMapInteracting.value = true }
                },
                onMapInteractionFinished = remember(isMapInteracting) {
                    { isMapInteracting.value = false }
                }
            )
        }
    }
}

/*
 * Draws the requests sheet's top bar, titled "Solicitudes", with one button that collapses the
 * sheet to its partially expanded state. The class keeps the coroutine scope and the scaffold
 * state the button needs. The extension function creates the class and invokes it from an
 * AnimatedVisibilityScope. That scope is passed through but not read, so the bar's enter and exit
 * animation comes entirely from the caller's AnimatedVisibility.
 */
package com.milarix.permit_app.presenter.requests_sheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opts in because TopAppBar and BottomSheetScaffoldState belong to the experimental Material 3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TopAppBarContent(
    private val coroutineScope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
) : @Composable
((AnimatedVisibilityScope) -> Unit) {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope): Unit {
        TopAppBar(
            title = {
                Text("Solicitudes")
            },
            actions = {
                IconButton(
                    onClick = {
                        // collapse sheet
                        coroutineScope.launch {
                            // partialExpand is a suspend function that runs the sheet animation,
                            // so it cannot be called from the click handler directly. It is
                            // launched in the given scope, which must still be active when the
                            // button is pressed.
                            sheetState.bottomSheetState.partialExpand()
                        }
                    },
                    modifier = Modifier.padding(horizontal = 20.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.ExpandLess,
                        contentDescription = null,
                    )
                }
            }
        )

    }

}

/**
 * The sheet's top bar, shown while the sheet is fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AnimatedVisibilityScope.requestsSheetTopBar(
    coroutineScope: CoroutineScope,
    sheetState: BottomSheetScaffoldState
) {
    // Builds new bar content on each recomposition. It holds only the scope and sheet state, so
    // nothing is lost between calls.
    TopAppBarContent(coroutineScope, sheetState).invoke(this)
}

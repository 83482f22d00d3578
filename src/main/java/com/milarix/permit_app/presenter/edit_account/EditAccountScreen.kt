/*
 * Runs a step-by-step account wizard in a horizontal pager. The view model's steps list sets both
 * the page count and the header shown above the pager, which has a step label, a title and a
 * progress bar. Each page's callback passes its result to the view model and scrolls one page
 * forward. The third page also calls createAccount, and the last page navigates to the dashboard
 * route. The pager is moved from two sides: by local scrolls from callbacks and the back button,
 * and by the model's currentPage, which is collected as state and replayed into the pager when it
 * changes.
 */
package com.milarix.permit_app.presenter.edit_account

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Abc
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen.DrivingLicenseScreen
import com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen.IdendityConfirmationScreen
import com.milarix.permit_app.utilities.navigation.Destination
import com.milarix.shared_app_lib.presenter.profile_information_screen.PersonalInformationScreen
import com.milarix.shared_app_lib.presenter.setting_up_account.SettingUpAccountScreen
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditAccountScreen(
    navController: NavHostController,
    model: EditAccountViewModel = hiltViewModel()
) {

    // pageCount is read through a lambda, so it follows model.steps.size; the same list is indexed
    // by the pager's current page for the header, which keeps that index in range.
    val pagerState = rememberPagerState(pageCount = { model.steps.size })
    val scope = rememberCoroutineScope()
    val state by model.state.collectAsState()

    // Runs only when the model's currentPage changes. Scrolls made locally in this screen never
    // write back to it, so the model setting the same value again does not move the pager.
    LaunchedEffect(key1 = state.currentPage) {
        pagerState.animateScrollToPage(state.currentPage)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    if (pagerState.currentPage != 0 ||
                        pagerState.currentPage == model.steps.size - 1
                    ) {
                        // Steps back one page without telling the model. With more than one step
                        // the button shows only from page 1 onward, so the target page is at least
                        // 0.
                        IconButton(onClick = {
                            scope
                                .launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                }
                        }) {
                            Icon(
                                imageVector = Icons.Default.Abc,
                                contentDescription = null
                            )
                        }
                    }
                }
            )
        }
    ) { values ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(values)) {

            // Uses pagerState.currentPage, which changes partway through a swipe or animated
            // scroll, not the model's currentPage, so the header can differ from the state during
            // a scroll.
            WizardHeader(
                information = model.steps[pagerState.currentPage])

            // Raises a toast once each time the error or message changes.
            StatusMessageDisplay(state = state)



            Divider()

            // weight(1f) gives the pager all the height left under the header and divider. Only
            // pages 0 to 3 have content, so any further page from steps would render empty.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp)
            ) { page ->
                when (page) {
                    // The personal information is handed to the model before the forward scroll is
                    // launched; on failure nothing happens and the pager stays on this page.
                    0 -> PersonalInformationScreen(
                        collectionName = "drivers",
                        modifier = Modifier,
                        onSuccess = {
                            model.updatePersonalInformation(it)
                            scope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        },
                        onFailure = {},
                    )

                    // A null userData is passed on as null.
                    1 -> DrivingLicenseScreen(
                        // the driver wizard always holds a Driver here
                        driver = state.userData,
                        onDrivingLicenseSelected = {
                            model.updateDrivingLicense(it)
                            scope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        },
                    )
                    // Uploading and skipping both move on to the setting-up page and both call
                    // createAccount; skipping sends an empty list.
                    2 -> IdendityConfirmationScreen(
                        onCreateAccountWithDocumentUploaded = {
                            scope.launch {
                                // The scroll is only launched here, while createAccount is called
                                // straight away, so the account request starts as the pager moves
                                // toward the setting-up page.
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                            model.createAccount(it)
                        },
                        onCreateAccountWithoutDocumentUploaded = {
                            scope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                            model.createAccount(emptyList())
                        },
                    )
                    // Leaving happens only through onSetupComplete, which navigates to the dashboard
                    // route.
                    3 -> SettingUpAccountScreen(
                        state = state.settingUpAccountState,
                        onSetupComplete = {
                            navController.navigate(Destination.Dashboard.route)
                        },
                    )
                }
            }

        }
    }
}





/**
 * Lays out a round icon badge beside the step label and title, with a full-width progress bar
 * underneath; with no arguments it shows step 1 with a category icon.
 */
@Composable
fun WizardHeader(
    modifier: Modifier = Modifier,
    information: StepInformation = StepInformation("Profile Information", Icons.Default.Category, 1)
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A 56 dp circle filled with primaryContainer; the 28 dp icon centred in it uses the
            // matching onPrimaryContainer tint so it stays readable on that fill.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(MaterialTheme.colorScheme.primaryContainer, CircleShape)
                ,
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = information.icon,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // stepIndex is printed as given, with no offset from the pager's zero-based page,
                // so the default header reads Step 1.
                Text(
                    text = "Step ${information.stepIndex}",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = information.title,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // Fill is stepIndex divided by 3: stepIndex 1 gives about 0.33, 2 gives about 0.67, and 3
        // fills the bar. Because clip comes after height, the 8 dp bar is drawn with 4 dp rounded
        // ends.
        LinearProgressIndicator(
            progress = information.stepIndex / 3f,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(
                    RoundedCornerShape(4.dp)
                )
        )
    }


}



/**
 * Emits no layout of its own; it only shows toasts as a side effect of the state it is given.
 */
@Composable
fun StatusMessageDisplay(
    state: EditAccountScreenUIState
) {
    val context = LocalContext.current
    // An error takes priority over a message when both are set; when both are null, nothing is
    // shown.
    val text = state.error ?: state.message
    // The key is the combined text, not the field it came from, so replacing an error with a
    // message of identical wording raises no new toast.
    LaunchedEffect(text) {
        text?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
}

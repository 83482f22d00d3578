/*
 * Renders the driver profile from ProfileViewModel's uiState in one of three branches: a spinner,
 * an error text, or the profile column. Besides scroll position, the screen's own state is whether
 * the sign-out dialog is open; the button opens it and the dialog's buttons close it, with
 * sign-out handed back to the caller. The account state chip turns the enum name into words, so a
 * constant named ONE_TWO would read "One two". Titles and button contents are top-level lambdas
 * declared once below and passed by reference.
 */
package com.milarix.permit_app.presenter.profile_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage

/**
 * Shows the signed-in driver from the view model: photo, name, phone, account state and driving
 * licenses. The back arrow pops this screen; signing out asks for confirmation, then calls
 * signOut.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    navController: NavHostController,
    signOut: () -> Unit,
    model: ProfileViewModel = hiltViewModel()
) {
    // Delegated, so each read of state returns the flow's latest value, and changes recompose this
    // screen.
    val state by model.uiState.collectAsState()
    // Plain remember keeps the flag across recompositions but not across activity recreation, so
    // an open dialog closes after a rotation.
    var showSignOutDialog by remember { mutableStateOf(false) }

    // The title is a shared lambda; the back arrow is drawn by ProfileScreenNavIcon, given the
    // controller.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ProfileTopBarTitle,
                navigationIcon = { ProfileScreenNavIcon(navController) }
            )
        }
    ) { paddingValues ->

        // Only the confirm button calls signOut; dismissing just closes the dialog.
        if (showSignOutDialog) {
            // Drawn as its own window above the scaffold, so its place inside the content lambda
            // does not affect layout.
            AlertDialog(
                onDismissRequest = { showSignOutDialog = false },
                title = SignOutDialogTitle,
                text = SignOutDialogText,
                confirmButton = {
                    TextButton(
                        onClick = {
                            showSignOutDialog = false
                            signOut()
                        },
                        content = SignOutConfirmButtonContent
                    )
                },
                dismissButton = {
                    TextButton(
                        onClick = { showSignOutDialog = false },
                        content = SignOutDismissButtonContent
                    )
                }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Copied to a local so the branches below can smart-cast it; state.driver itself
            // cannot be smart-cast, since each read goes through the delegate.
            val driver = state.driver
            // The view model never sets isLoading, so a missing driver without an error also
            // counts as loading.
            if (state.isLoading || (driver == null && state.error == null)) {
                // Branches are tried in order: isLoading, or no driver and no error, gives this
                // spinner; otherwise any error shows as text even when a driver is also present,
                // and only then is the driver drawn.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else if (state.error != null) {
                // The !! holds because this branch is reached only when error was non-null.
                Text(
                    text = state.error!!,
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.error
                )
            } else if (driver != null) {
                // verticalScroll comes before padding, so the 20dp padding scrolls with the
                // content rather than staying fixed.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // An empty or failing photo URL shows the account icon instead.
                    val placeholder = rememberVectorPainter(Icons.Default.AccountCircle)
                    // Crop fills the 120dp square and the clip then cuts it to a circle.
                    AsyncImage(
                        model = driver.profileImage,
                        contentDescription = "Profile picture",
                        placeholder = placeholder,
                        error = placeholder,
                        fallback = placeholder,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(120.dp)
                            .clip(CircleShape)
                    )

                    Text(
                        text = driver.userName,
                        style = MaterialTheme.typography.headlineSmall
                    )

                    Text(
                        text = driver.phoneNumber,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // The chip only displays the state; tapping it does nothing.
                    AssistChip(
                        onClick = ProfileScreenNoOp,
                        label = {
                            Text(
                                driver.accountState.name.replace('_', ' ').lowercase()
                                    .replaceFirstChar { it.uppercase() }
                            )
                        }
                    )

                    // Full width so the heading aligns to the start while the Column centers its
                    // other children.
                    Text(
                        text = "Driving licenses",
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // An empty license list shows the single card instead of an empty row.
                    if (driver.drivingLicenseTypes.isEmpty()) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            content = NoDrivingLicenseCardContent
                        )
                    } else {
                        // A horizontal LazyRow may sit inside this vertically scrolling Column,
                        // where a vertical lazy list would fail with unbounded height. Its items
                        // come from ProfileHeaderLazyRowContent, built from the driver.
                        LazyRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            content = ProfileHeaderLazyRowContent(driver)
                        )
                    }

                    // Tapping only sets showSignOutDialog, which draws the dialog on the next
                    // recomposition.
                    Button(
                        onClick = { showSignOutDialog = true },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error
                        ),
                        content = SignOutButtonContent
                    )
                }
            }
        }
    }
}

// Top bar title
internal val ProfileTopBarTitle: @Composable () -> Unit = {
    Text("Profile")
}

// Sign-out dialog title
internal val SignOutDialogTitle: @Composable () -> Unit = {
    Text("Sign out")
}

// Sign-out dialog text
internal val SignOutDialogText: @Composable () -> Unit = {
    Text("Do you want to sign out of your account?")
}

// Content of the dialog's confirm button
internal val SignOutConfirmButtonContent: @Composable RowScope.() -> Unit = {
    Text("Sign out")
}

// Content of the dialog's dismiss button
internal val SignOutDismissButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

// Content of the card shown when the driver has no driving license
internal val NoDrivingLicenseCardContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "No driving license yet",
        modifier = Modifier
            .padding(16.dp)
            .alpha(0.6f)
    )
}

// Content of the "Sign out" button
internal val SignOutButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Logout,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text("Sign out")
}

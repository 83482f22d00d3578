/*
 * Shows a two-column grid of driving license cards, lets the user toggle which ones apply, and
 * passes the chosen list back through a callback when Confirm is pressed. DrivingLicenseScreen
 * collects the view model's state and starts setUpScreen once a non-null driver is supplied. It
 * then renders a spinner, an error message or the grid. Each card is a DrivingLicenseNode with no
 * state of its own: it only reports taps upward. The selected list lives in the view model, and
 * the cards are redrawn from it.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.DrivingLicense

/**
 * With the default null driver, setUpScreen is never called, so the screen shows whatever state
 * the view model starts with.
 */
@Composable
fun DrivingLicenseScreen(
    model: DrivingLicenseTypeViewModel = hiltViewModel(),
    driver: Driver? = null,
    onDrivingLicenseSelected: (List<DrivingLicense>) -> Unit
) {

    val state by model.state.collectAsState()

    // Keyed on driver, so the effect runs again whenever a driver that is not equal to the
    // previous one is passed in. A null driver skips setup entirely.
    LaunchedEffect(driver) {
        driver?.let {
            model.setUpScreen(it)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        // The branches are checked in order: loading wins over error, and error wins over content,
        // so a set error stays hidden while isLoading is true.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else if (state.error != null) {
            Text(
                text = state.error!!,
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.error
            )
        } else {
            // Show content
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Items are indexed into the available list. Whether a card looks selected depends
                // on `in` over the selected list, which relies on DrivingLicense equality.
                items(state.availableDrivingLicenses.size) { index ->
                    val dl = state.availableDrivingLicenses[index]
                    // The requested checked value from the card is dropped. Only the license is
                    // handed to selectDrivingLicense, so the view model alone decides how
                    // selection changes.
                    DrivingLicenseNode(
                        dl = dl,
                        isSelected = dl in state.selectedDrivingLicenses,
                        onSelectedChange = { isSelected ->
                            model.selectDrivingLicense(dl)
                        }
                    )
                }
            }

            // The button sits at the bottom of the same Box as the grid. It sends the selected
            // list from the most recently collected state.
            Button(
                onClick = {
                    onDrivingLicenseSelected(state.selectedDrivingLicenses)
                },
                modifier = Modifier.align(Alignment.BottomCenter).padding(30.dp)
                    .fillMaxWidth(),
                enabled = state.selectedDrivingLicenses.isNotEmpty()

            ) {
                // The button stays disabled until at least one license is selected, so the
                // callback never receives an empty list.
                Text("Confirm")
            }
        }

    }

}

@Composable
fun DrivingLicenseNode(
    dl: DrivingLicense,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit
) {

    // A selected card shows its icon at full opacity with a primary-colored border. An unselected
    // card drops the icon to half opacity and uses a faint onSurface border at 12% alpha.
    val iconAlpha = if (isSelected) 1f else 0.5f
    val borderColor = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)

    Card(
        modifier = Modifier
            .size(160.dp)
            .clickable {
                // A tap on the card sends the inverse of isSelected, and the checkbox sends its
                // new checked value. Both paths call the same callback.
                onSelectedChange(!isSelected)
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, borderColor)
    ) {

        Box(modifier = Modifier.fillMaxSize()) {
            // Checkbox at the top right of the card.
            Checkbox(
                checked = isSelected,
                onCheckedChange = {
                    onSelectedChange(it)
                },
                modifier = Modifier.align(Alignment.TopEnd)
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Load the driving license icon.
                val context = LocalContext.current
                // The Coil request is built from iconUrl with crossfade enabled. The builder runs
                // again on every recomposition of this card.
                val imageRequest = ImageRequest.Builder(context)
                    .data(dl.iconUrl)
                    .crossfade(true)
                    .build()

                AsyncImage(
                    model = imageRequest,
                    contentDescription = "Driving License Icon",
                    modifier = Modifier.size(100.dp).alpha(iconAlpha),
                    contentScale = ContentScale.Fit
                )

                // Show the short name in primary color.
                Text(
                    text = dl.shortName,
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                // Show the full title
                Text(
                    text = dl.title,
                    modifier = Modifier.padding(vertical = 4.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

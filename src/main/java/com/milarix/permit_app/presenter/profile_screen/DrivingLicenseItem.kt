/*
 * Lays out a license's data in a narrow card, icon on top, loading the icon asynchronously from
 * iconUrl so the card appears before the image arrives.
 */
package com.milarix.permit_app.presenter.profile_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.milarix.shared_app_lib.domain.entities.DrivingLicense

/**
 * One driving license of the profile: its icon, short name and full title in a small card.
 */
@Composable
fun DrivingLicenseItem(drivingLicense: DrivingLicense) {
    // A fixed 120dp width keeps cards the same size whatever the text length.
    Card(modifier = Modifier.width(120.dp)) {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fit scales the whole icon into the 64dp square without cropping.
            AsyncImage(
                model = drivingLicense.iconUrl,
                contentDescription = "Driving License Icon",
                modifier = Modifier.size(64.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = drivingLicense.shortName,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleLarge
            )
            // Centered so a title that wraps in the narrow card stays aligned under the icon.
            Text(
                text = drivingLicense.title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

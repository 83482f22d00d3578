/*
 * Stateless Compose building blocks for the driver dashboard: a round profile photo, a driver info
 * card, a wallet card, a system-messages card, a list of platform updates and a menu icon. None of
 * them holds state. Callers pass plain values, plus a click callback for the wallet, and the
 * functions only render them. DriverInfoSection places DriverProfilePicture in its card, and
 * SystemMessagesSection draws SystemMessage items. The location button, the message card and the
 * message rows get their click handlers from the imported action factories rather than from
 * parameters.
 */
package com.milarix.permit_app.presenter.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import unnamed.LocationButtonNoopAction
import unnamed.MessageSystemCardNoopAction
import unnamed.PlatformUpdate
import unnamed.SystemMessageRowNoopAction

/**
 * Label of the Activate Wallet button, kept as a RowScope lambda so it can be passed directly as
 * Button content. Being a top-level val, the same lambda instance is reused on every
 * recomposition.
 */
internal val ActivateWalletLabel: @Composable RowScope.() -> Unit = {
        Text("Activate Wallet")
    }

/** The driver's round profile photo, as the dashboard's driver card and the drawer's header show it. */
@Composable
fun DriverProfilePicture(imageUrl: String) {
    // Crop fills the 64dp square before the circle clip, so a non-square photo leaves no empty
    // bands. The surfaceVariant background shows through while the image has not been drawn.
    AsyncImage(
        model = imageUrl,
        contentDescription = "Driver profile picture",
        modifier = Modifier
            .size(64.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentScale = ContentScale.Crop
    )
}

/**
 * Photo, name and rating of the driver, with the city of the current location, or a small spinner
 * while the location is being looked up.
 */
@Composable
fun DriverInfoSection(
    driverName: String,
    location: String,
    profileImageUrl: String,
    rating: Float,
    isLoadingLocation: Boolean
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DriverProfilePicture(profileImageUrl)
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column all the width left after the 64dp photo and the
            // 16dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = driverName,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = "Rating",
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                    // Formats to one decimal in the default locale, so 4.75f becomes "4.8"; some
                    // locales print a comma instead of a point.
                    Text(
                        text = "%.1f".format(rating),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The click handler is the value returned by LocationButtonNoopAction(), not
                    // anything the caller passes in.
                    IconButton(onClick = LocationButtonNoopAction()) {
                        Icon(
                            imageVector = Icons.Default.LocationOn,
                            contentDescription = "Location"
                        )
                    }
                    // While isLoadingLocation is true, the location text is not composed at all;
                    // the 16dp spinner takes its place next to the icon.
                    if (isLoadingLocation) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text(
                            text = location,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Balance, completed trips and whether the fees are paid; unpaid fees offer to activate the
 * wallet.
 */
@Composable
fun WalletCard(
    balance: Double,
    feesPaid: Boolean,
    tripsCompleted: Int,
    onInvoicesClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "Wallet", style = MaterialTheme.typography.titleMedium)
            // Formats to two decimals with no digit grouping, so a balance of 1234.5 shows as
            // "1234.50 DZD".
            Text(
                text = "%.2f DZD".format(balance),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = "Trips completed: $tripsCompleted")
                Text(text = if (feesPaid) "Fees paid" else "Fees unpaid")
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the Invoices button and the Activate Wallet button call onInvoicesClick, so
                // the callback alone does not tell which one was pressed.
                TextButton(onClick = onInvoicesClick) {
                    Text(text = "Invoices")
                }
                // Appears only when feesPaid is false. With fees paid, the row holds just the
                // Invoices button, and SpaceBetween places it at the start.
                if (!feesPaid) {
                    Button(onClick = onInvoicesClick, content = ActivateWalletLabel)
                }
            }
        }
    }
}

/**
 * One card listing what the driver still has to do; nothing is shown when no message is left.
 */
@Composable
fun SystemMessagesSection(messages: List<SystemMessage>) {
    // Returning early composes nothing, so an empty list leaves neither an empty card nor a
    // heading on the screen.
    if (messages.isEmpty()) return
    Card(
        onClick = MessageSystemCardNoopAction(),
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "System Messages", style = MaterialTheme.typography.titleMedium)
            // Rows follow the list in the order given. Each row gets its own handler from
            // SystemMessageRowNoopAction(), separate from the card's own onClick.
            messages.forEach { message ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = SystemMessageRowNoopAction())
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // contentDescription is null because the bold title beside the icon already
                    // carries the meaning for screen readers.
                    Icon(
                        imageVector = message.icon,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.error
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(text = message.title, fontWeight = FontWeight.Bold)
                        Text(text = message.message, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/**
 * Shows a heading plus one outlined card per update with its title and content. Unlike
 * SystemMessagesSection, it has no empty check, so an empty list still shows the heading.
 */
@Composable
fun PlatformUpdatesSection(updates: List<PlatformUpdate>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = "Platform Updates", style = MaterialTheme.typography.titleMedium)
        updates.forEach { update ->
            OutlinedCard(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(text = update.title, fontWeight = FontWeight.Bold)
                    Text(text = update.content, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * Menu icon with a label supplied by the caller; it has no click handling of its own, so clicks
 * are left to whatever encloses it.
 */
@Composable
fun MenuIcon(contentDescription: String) {
    Icon(imageVector = Icons.Default.Menu, contentDescription = contentDescription)
}

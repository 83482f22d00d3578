/*
 * Builds the navigation drawer's sheet from data the caller passes in: an optional driver for the
 * header and two lists of items. NavigationDrawer stacks the header and two titled sections split
 * by dividers; each section draws its items in list order with their own label, icon, selected
 * flag, click action and optional badge. The drawer holds no state of its own.
 */
package com.milarix.permit_app.presenter.navigation_drawer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milarix.permit_app.presenter.dashboard.DriverProfilePicture
import com.milarix.shared_app_lib.domain.entities.Driver

/**
 * Drawer sheet: the driver's header, then the app destinations and the request filters, each group
 * under its own title.
 */
@Composable
fun NavigationDrawer(
    driver: Driver?,
    appDestinations: List<NavDrawerItem>,
    filterDestinations: List<NavDrawerItem>,
    onViewAccountDetails: () -> Unit = NavigationDrawerNoOp
) {
    ModalDrawerSheet {
        DrawerHeader(driver = driver, onViewAccountDetails = onViewAccountDetails)
        HorizontalDivider()
        // Both sections share DrawerSection; only the title and the list differ.
        DrawerSection(title = "Menu", items = appDestinations)
        HorizontalDivider()
        DrawerSection(title = "Requests", items = filterDestinations)
    }
}

/**
 * Photo, name and phone number of the signed-in driver; nothing but the button while no driver is
 * loaded.
 */
@Composable
fun DrawerHeader(
    driver: Driver?,
    onViewAccountDetails: () -> Unit = DrawerHeaderNoOp
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        if (driver != null) {
            DriverProfilePicture(driver.profileImage)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = driver.userName,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = driver.phoneNumber,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Shown whether or not a driver is loaded; its content is the single shared lambda from
        // NavDrawerContents.
        Button(
            onClick = onViewAccountDetails,
            content = NavDrawerContents.viewAccountDetailsContent
        )
    }
}

@Composable
private fun DrawerSection(title: String, items: List<NavDrawerItem>) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp),
        style = MaterialTheme.typography.titleSmall
    )
    // Items appear in list order, and an empty list leaves just the title. A null badge passes no
    // badge slot at all, while a count such as 3 shows as the text 3. The icon has no content
    // description because the label beside it names the item.
    items.forEach { item ->
        NavigationDrawerItem(
            label = { Text(text = item.label) },
            icon = { Icon(imageVector = item.icon, contentDescription = null) },
            selected = item.selected,
            onClick = item.onClick,
            badge = item.badge?.let { count -> { Text(text = count.toString()) } },
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding)
        )
    }
}

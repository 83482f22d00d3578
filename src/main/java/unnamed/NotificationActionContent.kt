/*
 * Draws a notification icon button with a badge over its top-end corner when there are unseen
 * notifications. Clicks go to the constructor callback, and the badge text comes from
 * BadgeCountContent reading the same state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.milarix.permit_app.R
import com.milarix.permit_app.presenter.dashboard.UIState

internal class NotificationActionContent (private val onNotificationClick: () -> Unit, private val state: State<UIState>) {
    @Composable
    operator fun RowScope.invoke() {
        Box(contentAlignment = Alignment.Center) {
            IconButton (onClick = onNotificationClick) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_notifications),
                    contentDescription = "Notifications"
                )
            }
            // A count of zero or less shows no badge; a count of 3, for example, shows a badge
            // reading 3.
            if (state.value.unseenNotificationCount > 0) {
                // The -2dp x and 2dp y offset moves the badge left and down from the box's top-end
                // corner.
                Badge(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-2).dp, y = 2.dp)
                ) {
                    BadgeCountContent(state).apply { invoke() }
                }
            }
        }

    }
}

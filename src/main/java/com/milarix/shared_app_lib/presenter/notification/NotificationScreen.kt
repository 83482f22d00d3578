/*
 * Shows the notification list from NotificationViewModel, a placeholder when the list is empty,
 * and a dialog for errors. On entry, and again whenever actorType changes, the LaunchedEffect
 * loads the notifications for that actor and then keeps watching state to mark unread ones as
 * read. Each card keeps its own expanded flag, and the dialog's dismissed flag resets with each
 * new error text.
 */
package com.milarix.shared_app_lib.presenter.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.milarix.shared_app_lib.R
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.domain.entities.system.Notification
import com.milarix.shared_app_lib.utilities.date_and_time.formatTimestamp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Inbox of the signed-in user's notifications, in the order the view model delivers them. Unread
 * notifications on screen are marked as seen in the actorType's collection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScreen(
    onBack: () -> Unit,
    actorType: ActorType,
    model: NotificationViewModel = hiltViewModel()
) {
    // Loading, the notification list and the error all come from this one state, and each new
    // value recomposes the screen.
    val state by model.state.collectAsState()

    // Keyed on actorType: a change cancels the old watch and reloads for the new actor, and
    // leaving the screen cancels it as well.
    LaunchedEffect(actorType) {
        // Called before the watch starts. The collect below never returns on its own, because the
        // state flow never completes, so it lasts as long as the effect.
        model.loadNotifications(actorType)
        // Marks them seen whenever unread notifications are on screen, newly arrived ones too.
        // Each call finishes before the next check, so the list it updates cannot cancel it.
        model.state.map { it.notifications.any { notification -> !notification.isRead } }
            .distinctUntilChanged()
            .collect { hasUnread ->
                if (hasUnread) {
                    // Runs only when the value flips to true. Going from 3 unread to 2 keeps it
                    // true, so no second call follows. Going to 0 emits false and does nothing,
                    // and a later unread arrival flips it back to true and calls again.
                    model.markNotificationAsRead(actorType)
                }
            }
    }

    // A new error message shows the dialog again.
    var errorDismissed by remember(state.error) { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.notification_screen_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.notification_back_button)
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Loading takes precedence, so the previous list is hidden while a reload runs.
            if (state.loading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else if (state.notifications.isEmpty()) {
                // Reached only once loading has finished and the list is empty.
                EmptyNotificationsState(modifier = Modifier.align(Alignment.Center))
            } else {
                // Only this branch scrolls, and only when there is something to show.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Keying by id lets a card keep its expanded flag when items are added or
                    // reordered. Ids must be unique, because LazyColumn rejects duplicate keys.
                    items(state.notifications, key = { it.id }) { notification ->
                        NotificationItem(notification)
                    }
                }
            }
        }

        // Sits outside the Box, so the dialog appears over the list, the spinner or the
        // placeholder alike.
        if (state.error.isNotEmpty() && !errorDismissed) {
            // Both tapping outside and the button only hide the dialog. The error text stays in
            // state until the view model changes it.
            AlertDialog(
                onDismissRequest = { errorDismissed = true },
                title = { Text(stringResource(R.string.notification_error_title)) },
                text = { Text(state.error) },
                confirmButton = {
                    TextButton(onClick = { errorDismissed = true }) {
                        Text(stringResource(R.string.notification_error_dialog_dismiss))
                    }
                }
            )
        }
    }
}

/**
 * One notification: its type icon, title, time and content. Unread ones have a bold title; the
 * content is cut to two lines until "View details" is pressed.
 */
@Composable
fun NotificationItem(notification: Notification) {
    // Plain remember: the flag is lost when the item scrolls out of the LazyColumn and is later
    // composed again.
    var expanded by remember { mutableStateOf(false) }

    // Unread cards use primaryContainer and read ones surfaceVariant, so unread items stand out by
    // colour as well as by the bold title.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = if (notification.isRead) MaterialTheme.colorScheme.surfaceVariant
            else MaterialTheme.colorScheme.primaryContainer
        )
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The type's enum name is the spoken description of the icon.
            Icon(
                imageVector = notification.icon,
                contentDescription = notification.type.name
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = notification.title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold
                )
                // formatTimestamp turns the stored timestamp into display text, shown at 60%
                // opacity.
                Text(
                    text = formatTimestamp(notification.timestamp),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.alpha(0.6f)
                )
                // When collapsed, the content shows two lines ending in an ellipsis. Once
                // expanded, Int.MAX_VALUE removes the limit.
                Text(
                    text = notification.content,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = if (expanded) Int.MAX_VALUE else 2,
                    overflow = TextOverflow.Ellipsis
                )
                // There is no way to collapse again: once expanded, the button stays gone until
                // the item is composed anew.
                if (!expanded) {
                    TextButton(onClick = { expanded = true }) {
                        Text(stringResource(R.string.notification_view_detail))
                    }
                }
            }
        }
    }
}

/**
 * Shown when the user has no notification at all.
 */
@Composable
private fun EmptyNotificationsState(modifier: Modifier = Modifier) {
    // The caller's modifier, which carries the centring, comes first, then 30 dp of padding inside
    // it.
    Column(
        modifier = modifier.padding(30.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A decorative 96 dp icon, muted to the same 60% as the line below.
        Icon(
            imageVector = Icons.Default.NotificationsNone,
            contentDescription = null,
            modifier = Modifier
                .size(96.dp)
                .alpha(0.6f)
        )
        Text(
            text = stringResource(R.string.notification_no_notification),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.notification_all_caught_up),
            modifier = Modifier.alpha(0.6f)
        )
    }
}

package com.milarix.permit_app.presenter.base_screen_holder

import androidx.compose.runtime.Composable
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.presenter.notification.NotificationScreen

/**
 * Notification route: the driver's inbox, read from and marked in the drivers' collection.
 */
@Composable
fun notificationScreen(onBack: () -> Unit) {
    NotificationScreen(
        onBack = onBack,
        actorType = ActorType.DRIVER
    )
}

/*
 * Immutable snapshot of the notification screen; an empty error string means no error.
 */
package com.milarix.shared_app_lib.presenter.notification

import com.milarix.shared_app_lib.domain.entities.system.Notification

data class NotificationScreenState(
    val notifications : List<Notification> = emptyList(),
    val loading : Boolean = false,
    val error : String = ""
)

/*
 * Exposes the notification screen state as a read-only StateFlow fed by the repository's
 * notification flow for one actor type. Collection starts only when loadNotifications is called,
 * and each call replaces the previous collection. Every emitted list or failure rewrites the state
 * through a copy. markNotificationAsRead asks the repository to mark notifications as seen and
 * reports a failure only through the error field.
 */
package com.milarix.shared_app_lib.presenter.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.domain.repositories.NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    private val _state = MutableStateFlow(NotificationScreenState())
    val state: StateFlow<NotificationScreenState> = _state.asStateFlow()

    // The collection started by the last loadNotifications call; a new call cancels it first.
    private var loadJob: Job? = null

    fun loadNotifications(actorType: ActorType) {
        // Cancelling first stops an earlier actor type's flow from also writing its notifications
        // into the same state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _state.update { it.copy(loading = true) }

            // Collection runs until the flow completes or the job is cancelled. catch handles only
            // upstream failures, after which collection ends with loading cleared.
            notificationRepository.getNotificationsFlow(actorType)
                .catch { e ->
                    _state.update {
                        it.copy(
                            loading = false,
                            error = "Failed to load notifications: ${e.message}"
                        )
                    }
                }.collect { notifications ->
                    _state.update {
                        // A successful emission clears any error left by an earlier failure.
                        it.copy(
                            notifications = notifications,
                            loading = false,
                            error = ""
                        )
                    }
                }
        }
    }

    suspend fun markNotificationAsRead(actorType: ActorType) {
        // Get current notifications
        val currentNotifications = _state.value.notifications
        // With no notifications loaded, the repository is never called.
        if (currentNotifications.isEmpty()) return

        try {
            // Mark all notifications as seen
            notificationRepository.markNotificationsAsSeen(actorType)
        } catch (e: Exception) {
            _state.update {
                it.copy(
                    error = "Failed to mark notifications as seen: ${e.message}"
                )
            }
        }
    }
}

/*
 * Keeps the driver dashboard's UI state and keeps it in step with several live sources. On
 * creation it starts watchers for the driver record from the "drivers" collection, the current
 * city, and the unseen notification count, and it builds a first list of system messages. Every
 * watcher writes into the one shared UIState flow with copy, so each changes only its own fields.
 * Permission flags live in a separate flow and change only through checkPermissions or
 * updatePermissionState. The system message list is rebuilt from account, fee and permission flags
 * after each driver update and each permission change.
 */
package com.milarix.permit_app.presenter.dashboard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Payment
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.shared_app_lib.domain.entities.AccountState
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.repositories.NotificationRepository
import com.milarix.shared_app_lib.useCases.account_use_cases.ListenToUserDataChange
import com.milarix.shared_app_lib.useCases.location.LocationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class DashbardViewModel @Inject constructor(
    private val listenToUserDataChange: ListenToUserDataChange,
    private val listenToNotificationRepository: NotificationRepository,
    private val locationManager: LocationManager,
) : ViewModel() {

    /**
     * Each writer goes through update with copy. Update is an atomic compare-and-set, so
     * collectors running at the same time replace only the fields they set.
     */
    val _state = MutableStateFlow(UIState())
    val state: StateFlow<UIState> = _state.asStateFlow()

    // Permission state stored in ViewModel
    private val _permissionState = MutableStateFlow(PermissionState())
    val permissionState: StateFlow<PermissionState> = _permissionState.asStateFlow()

    /**
     * Each helper starts its own coroutine in viewModelScope, so the outer launches finish at
     * once. All of them are cancelled when the ViewModel is cleared. The first
     * checkForSystemMessage run still sees default state values.
     */
    init {
        viewModelScope.launch {
            launch { listenToUserData() }
            launch { getLocaionInformation() }
            launch { checkForSystemMessage() }
            launch { listenToNotifications() }
        }
    }

    /**
     * Each Driver emission refreshes the profile fields. The catch operator records the error and
     * marks the account inactive, but the stream then completes, so no further user changes
     * arrive.
     */
    private fun listenToUserData() {
        viewModelScope.launch {
            listenToUserDataChange.execute(collectionName = "drivers")
                .catch { e ->
                    _state.update {
                        it.copy(
                            error = e.message.toString(), isAccountActivated = false
                        )
                    }
                }.collect { user ->
                    when (user) {
                        is Driver -> {
                            _state.update {
                                it.copy(
                                    driverName = user.userName,
                                    profileImageUrl = user.profileImage,
                                    rating = 1.4f,
                                    isAccountActivated = user.accountState == AccountState.ACTIVE,
                                    feesPayed = user.feesPayed
                                )
                            }
                            // This runs after the update, so the message checks read the new
                            // activation and fee flags. For example, once the account becomes
                            // ACTIVE, the activation message drops out.
                            checkForSystemMessage()
                        }

                        else -> {
                            // Any emission that is not a Driver keeps the earlier profile fields
                            // and only sets the error and clears activation.
                            _state.update {
                                it.copy(
                                    error = "The returned type is not a driver",
                                    isAccountActivated = false
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Errors are swallowed, so after a failure the count keeps its last emitted value.
     */
    private fun listenToNotifications() {
        viewModelScope.launch {
            listenToNotificationRepository.getUnseenNotificationCountFlow(ActorType.DRIVER)
                .catch {
                    // Errors from the notification count stream are ignored
                }.collect { unseenNotificationCount ->
                    _state.update { it.copy(unseenNotificationCount = unseenNotificationCount) }
                }
        }
    }

    private fun getLocaionInformation() {
        viewModelScope.launch {
            try {
                // loadingLoacation is cleared only by an emission or by an exception. Each later
                // emission overwrites currentLocation.
                _state.update { it.copy(loadingLoacation = true) }
                locationManager.getCurrentLocationInfo().collect { info ->
                    _state.update {
                        it.copy(
                            currentLocation = info.cityName,
                            loadingLoacation = false
                        )
                    }
                }
            } catch (e: Exception) {
                // This catches failures thrown while getting or collecting location. It clears
                // loading and uses a fixed text when the exception has no message.
                _state.update { it.copy(loadingLoacation = false, error = e.message ?: "Failed to get location", ) }
            }
        }
    }

    /**
     * The list is built from scratch on every call and replaces the old one, in a fixed order:
     * activation, payment, notification, location. For example, with the account active, fees
     * unpaid and both permissions granted, the result is just the payment message. When every flag
     * holds, the list is empty.
     */
    private fun checkForSystemMessage() {
        val messages = mutableListOf<SystemMessage>()

        // Add messages based on conditions
        if (!_state.value.isAccountActivated) {
            messages.add(
                SystemMessage(
                    icon = Icons.Default.AccountCircle,
                    title = "Account Activation Required",
                    message = "Please complete your profile to activate your account."
                )
            )
        }

        if (!_state.value.feesPayed) {
            messages.add(
                SystemMessage(
                    icon = Icons.Default.Payment,
                    title = "Payment Required",
                    message = "Please pay the required fees to continue using the service."
                )
            )
        }

        if (!_permissionState.value.notificationPermissionGranted) {
            messages.add(
                SystemMessage(
                    icon = Icons.Default.Notifications,
                    title = "Notification Permission Required",
                    message = "Please enable notifications to receive important updates."
                )
            )
        }

        if (!_permissionState.value.locationPermissionGranted) {
            messages.add(
                SystemMessage(
                    icon = Icons.Default.LocationOn,
                    title = "Location Permission Required",
                    message = "Please grant location access to use all app features."
                )
            )
        }

        _state.update { it.copy(systemMessages = messages) }
    }

    /**
     * This reads the current grants from the system rather than trusting earlier values. Only fine
     * location is checked. For example, on API 30 with location denied, notificationGranted is
     * true and locationGranted is false, so the location message appears.
     */
    fun checkPermissions(context: Context) {
        val locationGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Before Android 13 there is no notification permission: notifications are allowed as is.
        val notificationGranted = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED


        _permissionState.update {
            it.copy(
                locationPermissionGranted = locationGranted,
                notificationPermissionGranted = notificationGranted
            )
        }

        // Update system messages after permission check
        checkForSystemMessage()
    }

    /**
     * A null argument keeps the stored flag. For example,
     * updatePermissionState(notificationGranted = true) changes only the notification flag and
     * leaves location as it was.
     */
    fun updatePermissionState(
        locationGranted: Boolean? = null,
        notificationGranted: Boolean? = null
    ) {
        _permissionState.update {
            it.copy(
                locationPermissionGranted = locationGranted
                    ?: it.locationPermissionGranted,
                notificationPermissionGranted = notificationGranted
                    ?: it.notificationPermissionGranted
            )
        }
        // The messages are rebuilt here because they read the permission flags that were just
        // changed.
        checkForSystemMessage()
    }
}

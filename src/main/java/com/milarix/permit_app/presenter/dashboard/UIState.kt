/*
 * Immutable snapshot of what the dashboard shows; its defaults describe an empty, not-yet-loaded
 * screen.
 */
package com.milarix.permit_app.presenter.dashboard

/**
 * Every field has a default, so UIState() is a valid start value. Changes go through copy(), for
 * example state.copy(loading = true), which keeps all other fields as they were.
 */
data class UIState(
    val driverName: String = "",
    val currentLocation: String = "",
    val loadingLoacation: Boolean = false,
    val profileImageUrl: String = "",
    val rating: Float = 0.0f,
    val walletBalance: Double = 0.0,
    val error: String = "",
    val loading: Boolean = false,
    val feesPayed: Boolean = false,
    val isAccountActivated: Boolean = false,
    val permissionsGranted: Boolean = false,
    val notificationPermissionGranted: Boolean = false,
    val locationPermissionGranted: Boolean = false,
    val systemMessages: List<SystemMessage> = emptyList(),
    val unseenNotificationCount: Int = 0

)

/*
 * Records whether the location and notification permissions are granted; both start as false.
 */
package com.milarix.permit_app.presenter.dashboard

data class PermissionState(
    val locationPermissionGranted: Boolean = false,
    val notificationPermissionGranted: Boolean = false
)

/*
 * Each nested object pairs a screen with its navigation route string; RequestDetails carries a
 * {requestId} placeholder that createRoute fills with a concrete id.
 */
package com.milarix.permit_app.utilities.navigation

sealed class Destination(val route: String) {
    object Dashboard : Destination("dashboard")
    object Profile : Destination("Profile")

    object EditProfile: Destination("editProfile")

    object CompletedTrips : Destination("my_trips") // Define as a singleton object

    object Notification : Destination("notification")

    object RequestDetails: Destination("RequestDetails/{requestId}") {
        fun createRoute(requestId: String) = "RequestDetails/$requestId"
    }
}

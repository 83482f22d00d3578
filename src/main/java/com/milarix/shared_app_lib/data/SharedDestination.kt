/*
 * Fixed set of navigation destinations, each a singleton object carrying the route string that
 * identifies it.
 */
package com.milarix.shared_app_lib.data

sealed class SharedDestination(val route: String) {
    object SplashScreen : SharedDestination("splash_screen")
    object Onboarding : SharedDestination("onboarding")
    object Authentication : SharedDestination("authentication")
    object LandingPage : SharedDestination("landing_page")
    object EditAccount : SharedDestination("edit_account")
    object Notification : SharedDestination("notification")
}

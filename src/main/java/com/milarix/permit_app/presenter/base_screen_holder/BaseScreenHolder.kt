/*
 * Hosts the app's navigation graph in a full-screen box, starting at the splash route. The splash
 * gets four callbacks, each replacing it with the dashboard, profile editing, onboarding or
 * landing page. The landing page then leads to authentication. All destinations share the one
 * controller passed in, so they share one back stack. The caller's drawer and sign-out callbacks
 * reach only the dashboard and profile screens.
 */
package com.milarix.permit_app.presenter.base_screen_holder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.milarix.permit_app.presenter.dashboard.dashboardScreen
import com.milarix.permit_app.utilities.navigation.Destination
import com.milarix.shared_app_lib.data.SharedDestination
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.presenter.landing_page.LandingPage
import unnamed.SplashScreen

@Composable
fun BaseScreenHolder(
    navController: NavHostController,
    openDrawer: () -> Unit,
    signOut: () -> Unit
) {
    // Read once in this composable's scope and handed only to the onboarding screen.
    val context = LocalContext.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Every route string below must be distinct. Navigating to a route not registered in this
        // builder throws at runtime.
        NavHost(
            navController = navController,
            startDestination = SharedDestination.SplashScreen.route
        ) {
            composable(
                route = SharedDestination.SplashScreen.route
            ) {
                // Each navigate call pops the splash entry, so Back from the next screen does not
                // return to the splash, which would route forward again. The splash stays composed
                // while it animates out and may call again: launchSingleTop keeps one entry.
                val leaveSplash: NavOptionsBuilder.() -> Unit = {
                    popUpTo(SharedDestination.SplashScreen.route) { inclusive = true }
                    launchSingleTop = true
                }
                // The splash and the landing page are both given ActorType.DRIVER, so the two stay
                // in step; the "drivers" collection name goes to the splash alone.
                SplashScreen(
                    navigateToDashboard = {
                        navController.navigate(Destination.Dashboard.route, leaveSplash)
                    },
                    navigateToProfileUpdate = {
                        navController.navigate(Destination.EditProfile.route, leaveSplash)
                    },
                    navigateToOnboarding = {
                        navController.navigate(SharedDestination.Onboarding.route, leaveSplash)
                    },
                    navigateToLandingPage = {
                        navController.navigate(SharedDestination.LandingPage.route, leaveSplash)
                    },
                    collectionName = "drivers",
                    appActorType = ActorType.DRIVER
                )
            }

            composable(
                route = SharedDestination.Notification.route
            ) {
                // Back pops this entry, so the user returns to whichever screen opened
                // notifications.
                notificationScreen(
                    onBack = {
                        navController.popBackStack()
                    }
                )
            }

            composable(
                route = SharedDestination.Authentication.route
            ) {
                authenticationScreen(navController)
            }

            composable(
                route = Destination.EditProfile.route
            ) {
                editProfileScreen(navController)
            }

            composable(
                route = Destination.Profile.route
            ) {
                profileScreen(
                    navController,
                    signOut = signOut
                )
            }

            // The drawer opener comes from the caller, so this screen can open a drawer owned
            // outside this host.
            composable(
                route = Destination.Dashboard.route
            ) {
                dashboardScreen(
                    openDrawer,
                    navController
                )
            }

            // The route string must carry a requestId placeholder for this string argument to be
            // filled. The screen itself receives only the controller, not the id.
            composable(
                route = Destination.RequestDetails.route,
                arguments = listOf(
                    navArgument("requestId") { type = NavType.StringType }
                )
            ) {
                requestDetailsScreen(
                    navController = navController
                )

            }

            composable(
                route = SharedDestination.Onboarding.route
            ) {
                onboardingScreen(
                    context, navController
                )
            }

            composable(
                route = SharedDestination.LandingPage.route
            ) {
                // This navigate call does not pop the landing page, so Back from authentication
                // returns here, unlike the splash, which removes itself.
                LandingPage(
                    onGetStarted = {
                        navController.navigate(SharedDestination.Authentication.route)
                    },
                    appActorType = ActorType.DRIVER
                )
            }
        }
    }

}

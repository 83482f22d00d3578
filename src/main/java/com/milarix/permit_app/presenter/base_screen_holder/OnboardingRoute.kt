package com.milarix.permit_app.presenter.base_screen_holder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.milarix.permit_app.data.getOnboardingContents
import com.milarix.shared_app_lib.data.SharedDestination
import com.milarix.shared_app_lib.presenter.on_boarding.OnBoardingScreen

/**
 * The onboarding route: the driver app's pages, then on to the landing page.
 */
@Composable
fun onboardingScreen(
    context: Context,
    navController: NavHostController
) {
    // The pages read their texts from context, so they are built once per context.
    val pages = remember(context) { getOnboardingContents(context) }

    OnBoardingScreen(
        pages = pages,
        onOnboardingFinished = {
            navController.navigate(SharedDestination.LandingPage.route)
        }
    )
}

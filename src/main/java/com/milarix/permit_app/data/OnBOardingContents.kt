/*
 * Builds the onboarding pages as three OnBoardingModel entries, each pairing a remote Lottie
 * animation address with a title and description read from string resources through the given
 * context.
 */
package com.milarix.permit_app.data

import android.content.Context

import com.milarix.permit_app.R
import com.milarix.shared_app_lib.domain.entities.onboarding.OnBoardingModel

/**
 * List of content for onboarding the user
 * @param context can either be localized for different regions
 */
fun getOnboardingContents(context: Context): List<OnBoardingModel> {
    // A fresh list is built on each call and the strings resolve at call time, so a context with
    // another locale returns text in that locale, while the animation addresses stay the same.
    return listOf(
        OnBoardingModel(
            lottieURL = "https://d1jj76g3lut4fe.cloudfront.net/saved_colors/108670/lrgXh2VUaqZUrjKi.json",
            title = context.getString(R.string.onboarding_welcome_title),
            description = context.getString(R.string.onboarding_welcome_description)
        ),
        OnBoardingModel(
            lottieURL = "https://d1jj76g3lut4fe.cloudfront.net/saved_colors/108670/bM6VfpTzs4oomkeh.json",
            title = context.getString(R.string.onboarding_ride_management_title),
            description = context.getString(R.string.onboarding_ride_management_description)
        ),
        OnBoardingModel(
            lottieURL = "https://d1jj76g3lut4fe.cloudfront.net/saved_colors/108670/BTwccO0a9Vf1AlON.json",
            title = context.getString(R.string.onboarding_safety_title),
            description = context.getString(R.string.onboarding_safety_description)
        )
    )
}

/*
 * Holds the Lottie animation URL, title and description for one onboarding page.
 */
package com.milarix.shared_app_lib.domain.entities.onboarding

data class OnBoardingModel(
    val lottieURL: String,
    val title: String,
    val description: String
)

/*
 * Builds the sheet's content transition: the new body fades in over 300 ms while the old one fades
 * out over 300 ms. The same transition is used whichever way the Boolean state changes.
 */
package com.milarix.permit_app.presenter.requests_sheet

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
internal class SheetContentTransform : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(
        scope: AnimatedContentTransitionScope<Boolean>
    ): ContentTransform {
        // The scope is never read, so expanding and collapsing give the identical crossfade. The
        // experimental infix with needs the opt-in above.
        return fadeIn(
            animationSpec = tween(300),
        ) with fadeOut(
            animationSpec = tween(300),
        )
    }
}

/**
 * Transition between the collapsed and the expanded body of the sheet.
 */
internal fun requestsSheetTransition(
    scope: AnimatedContentTransitionScope<Boolean>
): ContentTransform {
    // The transform holds no state, so a new instance per call gives the same result.
    return SheetContentTransform().invoke(scope)
}

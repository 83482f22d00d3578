/*
 * Shows an onboarding walk-through as a horizontal pager with one page per model, a row of dots
 * and a single button beneath it. The pager state is what the other parts read: its current page
 * picks the highlighted dot, the button label and what a click does. On any page but the last, a
 * click animates the pager one page forward. On the last page, a click ends the flow through the
 * view model and then through the caller's callback.
 */
package com.milarix.shared_app_lib.presenter.on_boarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.milarix.shared_app_lib.R
import com.milarix.shared_app_lib.domain.entities.onboarding.OnBoardingModel
import com.milarix.shared_app_lib.presenter.sharedUI.LottieAnimationFromUrl

import kotlinx.coroutines.launch

/**
 * One pager page per entry of pages. The button moves to the next page, and on the last one it
 * records through the view model that onboarding is done before calling onOnboardingFinished.
 */
@Composable
fun OnBoardingScreen(
    pages: List<OnBoardingModel>,
    model: OnBoardingViewModel = hiltViewModel(),
    onOnboardingFinished: () -> Unit
) {
    // The page count is passed as a lambda, so the pager reads pages.size whenever it needs the
    // count rather than keeping a value fixed at first composition.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    // This scope belongs to the composition. The click handler uses it to run the suspending page
    // animation, which a plain onClick lambda cannot call directly.
    val coroutineScope = rememberCoroutineScope()
    // Reading currentPage here makes the screen recompose when the page changes. With three pages
    // lastIndex is 2, so the flag turns true once the current page is 2.
    val isLastPage = pagerState.currentPage == pages.lastIndex

    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // weight(1f) gives the pager all the height the indicator and the button leave.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
                ) {
                    // The animation is loaded from its URL; when it cannot be loaded the loader
                    // shows its error instead, and the texts below are shown either way.
                    LottieAnimationFromUrl(pages[page].lottieURL, modifier = Modifier.size(250.dp))

                    Text(
                        text = pages[page].title,
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = pages[page].description,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // One dot per page, the current one in the primary colour.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The dot count comes from the same list as the pager's page count, so each page
                // has one dot whose index is its page number.
                repeat(pages.size) { index ->
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(
                                if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary
                                else MaterialTheme.colorScheme.outlineVariant
                            )
                    )
                }
            }

            Button(
                onClick = {
                    if (isLastPage) {
                        // Completion is recorded first, so the record call has already been made
                        // when the caller's finish handler runs.
                        model.onboardingCompleted()
                        onOnboardingFinished()
                    } else {
                        coroutineScope.launch {
                            // This branch runs only when the current page is not the last one; for
                            // example, from page 0 of three pages it animates to page 1.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label tests the same isLastPage flag as the click handler, so the text and
                // the action switch together on the last page.
                Text(
                    stringResource(
                        if (isLastPage) R.string.onboarding_get_started else R.string.onboarding_next
                    )
                )
            }
        }
    }
}

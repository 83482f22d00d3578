/*
 * Draws a card that hints at pending requests and opens a bottom sheet when tapped or dragged
 * upward. A positive requestCount switches it to the active look: primary colors, a looping
 * vertical bob, a count badge over a remote Lottie animation and a second animation at the end of
 * the row. Zero or less shows muted colors and static placeholder text. The caller supplies
 * onOpenBottomSheet, which both the click handler and the drag handler invoke.
 */
package com.milarix.permit_app.presenter.base_screen_holder.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.milarix.shared_app_lib.presenter.sharedUI.LottieAnimationFromUrl

/**
 * With the defaults, requestCount 1 renders the active state and opening the sheet does nothing.
 */
@Composable
fun RequestHintInfo(onOpenBottomSheet: () -> Unit = {}, requestCount: Int = 1, modifier: Modifier = Modifier) {
    // Any count of zero or below, negatives included, is treated as inactive.
    val isActive = requestCount > 0

    val infiniteTransition = rememberInfiniteTransition(label = "transition")
    // When active, the offset eases from -1 to -8 over 1000 ms and back again, forever, so the
    // card bobs upward by 1 to 8 pixels. When inactive, a remembered constant 0f keeps it at rest.
    // Both branches yield a State<Float>, so the graphicsLayer read below works in either case.
    val swipeAnimation = if (isActive) {
        infiniteTransition.animateFloat(
            initialValue = -1f,
            targetValue = -8f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ), label = "swipe"
        )
    } else remember { mutableStateOf(0f) }

    val containerColor = if (isActive) MaterialTheme.colorScheme.primary
    else MaterialTheme.colorScheme.surfaceVariant

    // Each text color is the on-color of the container chosen above, so contrast holds in both
    // states.
    val contentColor = if (isActive) MaterialTheme.colorScheme.onPrimary
    else MaterialTheme.colorScheme.onSurfaceVariant

    // Tap and upward drag both route to onOpenBottomSheet; only the top corners are rounded.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onOpenBottomSheet)
            .pointerInput(Unit) {
                // An upward drag opens the bottom sheet
                detectVerticalDragGestures { _, dragAmount ->
                    if (dragAmount < 0) {
                        // Screen y grows downward, so a negative dragAmount means upward movement.
                        // The callback fires on every such drag event, not once per gesture.
                        onOpenBottomSheet()
                    }
                }
            }
            .graphicsLayer {
                // Reading the value inside the layer block updates only the draw layer each frame
                // without recomposing the card; translationY is in pixels.
                translationY = swipeAnimation.value
            },
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // SpaceBetween pushes the trailing animation to the far end while the badge and text stay
        // at the start.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isActive) {
                    // Box draws its children in order, so the count text is centered on top of the
                    // 64 dp animation.
                    Box(
                        modifier = Modifier.wrapContentSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LottieAnimationFromUrl(
                            "https://lottie.host/ce1fd4a6-ebe9-46d9-bc0a-a83a4a0b5a15/xutDSDGtPy.json",
                            Modifier.size(64.dp)
                        )
                        Text(
                            text = requestCount.toString(),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = if (isActive) "New Requests" else "No Active Requests",
                        color = contentColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The subtitle uses the title color at 70% alpha, which keeps it secondary in
                    // either state.
                    Text(
                        text = if (isActive) "Swipe up to view details" else "Check back later for new requests",
                        color = contentColor.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The inactive state has no trailing animation, so the row holds only the text column.
            if (isActive) {
                LottieAnimationFromUrl(
                    "https://lottie.host/529228a9-9844-4987-8907-0454d5019944/PPveUy82Xw.json",
                    Modifier.size(80.dp)
                )
            }
        }
    }
}

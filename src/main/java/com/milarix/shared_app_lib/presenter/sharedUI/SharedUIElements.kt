/*
 * Maps a request state to a theme color and shows a looping Lottie animation whose JSON is
 * downloaded from a URL. The animation composable keeps loading, error and JSON state, which a
 * LaunchedEffect keyed on the URL fills off the main thread. The when block then picks spinner,
 * error text or animation from that state, in that order.
 */
package com.milarix.shared_app_lib.presenter.sharedUI

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.milarix.shared_app_lib.domain.entities.RequestState
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun getStateColor(state: RequestState): Color {
	val colorScheme = MaterialTheme.colorScheme
	// Any state not listed here falls back to onSurface.
	return when (state) {
		RequestState.PENDING -> colorScheme.primary
		RequestState.DRIVER_AFFECTED -> colorScheme.secondary
		RequestState.ONGOING -> colorScheme.tertiary
		RequestState.COMPLETED -> colorScheme.scrim
		RequestState.CANCELED -> colorScheme.error
		else -> colorScheme.onSurface
	}
}

@Composable
fun LottieAnimationFromUrl(url: String, modifier: Modifier = Modifier) {
	var isLoading by remember { mutableStateOf(true) }
	var error by remember { mutableStateOf<String?>(null) }
	var json: String? by remember { mutableStateOf(null) }

	// Launch a coroutine to load the JSON
	LaunchedEffect(url) {
		// The flags are reset each time the url changes; json keeps its previous value until a new
		// download succeeds.
		isLoading = true
		error = null
		try {
			// The blocking network read runs on the IO dispatcher, and the bytes are decoded as
			// UTF-8.
			json = withContext(Dispatchers.IO) {
				// Read the URL's bytes and convert to a string
				val rawData = URL(url).readBytes()
				String(rawData, Charsets.UTF_8)
			}
			println("Loaded JSON: $json")
		} catch (e: Exception) {
			// A null exception message becomes a generic text, so error is always non-null after a
			// failure and the error branch is shown.
			error = e.message ?: "An error occurred"
			println("Error loading JSON: ${e.message}")
		} finally {
			// This runs on success and failure alike, so the spinner is replaced either way.
			isLoading = false
		}
	}

	Box(
		modifier = Modifier.wrapContentSize(),
		contentAlignment = Alignment.Center
	) {
		// Branches are checked in order: loading wins over error, and error wins over any json
		// that is already loaded.
		when {
			isLoading -> {
				// Loading indicator
				CircularProgressIndicator()
			}

			error != null -> {
				// Error message
				Text(text = error!!, color = MaterialTheme.colorScheme.error)
			}

			json != null -> {
				// Create the composition and animate it
				val composition by rememberLottieComposition(
					spec = LottieCompositionSpec.JsonString(json!!)
				)
				// The caller's modifier is applied here, while the surrounding Box only wraps its
				// content.
				LottieAnimation(
					composition,
					modifier = modifier,
					iterations = LottieConstants.IterateForever
				)
			}
		}
	}
}

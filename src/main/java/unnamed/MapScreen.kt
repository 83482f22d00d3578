/*
 * Shows a full-size Google Map with a titled marker for each non-null location, client and driver,
 * and animates the camera to frame whichever are present. One remembered camera state is shared
 * between the effect that moves it and the map that renders it, so the view survives
 * recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun MapScreen(
    clientLocation: LatLng?,
    driverLocation: LatLng?,
    modifier: Modifier = Modifier
) {
    val cameraPositionState = rememberCameraPositionState()

    // Keyed on both locations, so a change to either cancels a running animation and restarts it
    // with new bounds.
    LaunchedEffect(clientLocation, driverLocation) {
        // Needed because building LatLngBounds with no included points throws.
        if (clientLocation != null || driverLocation != null) {
            // Create bounds to show both client and driver locations
            val builder = LatLngBounds.builder()
            // With only one location known, the bounds shrink to that single point.
            clientLocation?.let { builder.include(it) }
            driverLocation?.let { builder.include(it) }
            val bounds = builder.build()

            // Animate camera to fit both locations
            cameraPositionState.animate(
                update = CameraUpdateFactory.newLatLngBounds(bounds, 100), // 100px padding
                durationMs = 1000
            )
        }
    }

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        content = {
            clientLocation?.let {
                Marker(
                    state = MarkerState(position = it),
                    title = "Client Location"
                )
            }
            driverLocation?.let {
                Marker(
                    state = MarkerState(position = it),
                    title = "Driver Location"
                )
            }
        }
    )
}

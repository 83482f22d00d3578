package com.milarix.shared_app_lib.presenter.sharedUI

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.milarix.shared_app_lib.domain.entities.UserData

/**
 * Composable function to display a Google Map with a custom marker for the driver's location.
 *
 * This composable creates a GoogleMap instance centered on the provided driver's location data or a default location if no driver data is available. It customizes the map properties, UI settings, and markers.
 *
 * @param data The driver's user data, including their position. Nullable.
 * @param onMapInteractionStarted A callback function that is called when the camera starts moving or the map is clicked.
 * @param onMapInteractionFinished A callback function that is called when the camera is not moving and when the map has loaded.
 *
 * @see GoogleMap
 * @see CustomMarkerContent
 */
@Composable
fun MapScreen(
    data: UserData?,
    onMapInteractionStarted: () -> Unit,
    onMapInteractionFinished: () -> Unit,
) {
    val driverLocation = data?.let { LatLng(it.pos.lat, it.pos.lon) }
    val defaultLocation = LatLng(0.0, 0.0)
    // The initializer runs only on first composition. Later changes to driverLocation move the
    // camera through the effect below, not through this block.
    val state = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(driverLocation ?: defaultLocation, 15f)
    }

    // Keyed on the coordinates, so a new position moves the camera there at zoom 15. A null location
    // leaves the camera where it is. The position is set rather than animated with a CameraUpdate:
    // CameraUpdateFactory works only once the Maps SDK is initialised, which never happens without
    // Google Play services, while the state applies a position whenever a map is there.
    LaunchedEffect(driverLocation) {
        if (driverLocation != null) {
            state.position = CameraPosition.fromLatLngZoom(driverLocation, 15f)
        }
    }

    // Runs on every change of isMoving, including moves made by the animation above. On first
    // composition isMoving is false, so onMapInteractionFinished fires once before any movement.
    LaunchedEffect(state.isMoving) {
        if (state.isMoving) {
            onMapInteractionStarted()
        } else {
            onMapInteractionFinished()
        }
    }

    // remember keeps one instance across recompositions. Nothing reassigns it, so the map never
    // receives new properties. The my-location layer needs the location permission, else the map
    // throws a SecurityException.
    val context = LocalContext.current
    val properties by remember {
        mutableStateOf(
            MapProperties(
                mapType = MapType.NORMAL,
                isMyLocationEnabled = ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            )
        )
    }

    val settings by remember {
        mutableStateOf(
            MapUiSettings(
                mapToolbarEnabled = true,
                myLocationButtonEnabled = true,
                zoomControlsEnabled = true,
            )
        )
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = state,
        properties = properties,
        uiSettings = settings,
        onMapClick = { onMapInteractionStarted() },
        onMapLoaded = { onMapInteractionFinished() }
    ) {
        // driverLocation is non-null exactly when data is non-null, since it is built from data,
        // so the !! cannot fail inside this branch.
        data?.let {
            MarkerInfoWindow(
                state = MarkerState(position = driverLocation!!),
                icon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)
            ) { _ ->
                CustomMarkerContent(it)
            }

        } ?: run {
            // With no user data the map still shows a marker, placed at the same 0,0 point the
            // camera starts on.
            Marker(
                state = MarkerState(position = defaultLocation),
                title = "Default Location"
            )
        }
    }
}

/**
 * Composable function to display the content of a custom marker on a Google Map.
 *
 * This composable represents the content displayed within a marker's info window. It shows the user's name and a fixed rating in a styled box.
 *
 * @param driver The UserData object representing the driver associated with the marker.
 *
 * @see MapScreen
 */
@Composable
fun CustomMarkerContent(
    driver: UserData
) {
    // The displayed rating is this constant and does not come from driver.
    val rating = 1.4
    // String.format uses the default locale, so 1.4 may appear as "1,4".
    val ratingFormat = String.format("%.1f", rating)
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = driver.userName, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            Spacer(modifier = Modifier.height(4.dp))

            Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                Text(text = "Rating: ", fontSize = 12.sp)
                Text(
                    text = ratingFormat,
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp
                )
            }
        }
    }
}

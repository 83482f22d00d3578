package com.milarix.shared_app_lib.useCases

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng

/**
 * Opens the given point in a maps app, which offers directions to it. Latitude goes first in the
 * geo URI.
 */
fun followDirectionOnMap(latLng: LatLng, context: Context) {
    val point = "${latLng.latitude},${latLng.longitude}"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point"))
    context.startActivity(intent)
}

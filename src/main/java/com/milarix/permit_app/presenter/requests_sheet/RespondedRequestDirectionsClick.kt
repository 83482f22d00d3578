/*
 * Directions-click handler that builds a LatLng from the client's latitude and longitude in the
 * bound request and passes it with the Context to followDirectionOnMap.
 */
package com.milarix.permit_app.presenter.requests_sheet

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.useCases.followDirectionOnMap

internal class RespondedRequestDirectionsClick(
    private val request: Request,
    private val context: Context
) : () -> Unit {

    override fun invoke(): Unit {
        followDirectionOnMap(LatLng(request.client.pos.lat, request.client.pos.lon), context)
    }
}

/*
 * Click handler that dials the phone number of the request's client through makePhoneCall, using
 * the given Context.
 */
package com.milarix.permit_app.presenter.requests_sheet

import android.content.Context

import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.useCases.makePhoneCall

internal class RespondedRequestCallClick(
    private val request: Request,
    private val context: Context
) : () -> Unit {

    override fun invoke(): Unit {
        makePhoneCall(request.client.phoneNumber, context)
    }
}

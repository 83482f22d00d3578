/*
 * Key function that returns null for every request; its Nothing? return type narrows Any?.
 */
package com.milarix.permit_app.presenter.requests_sheet

import com.milarix.shared_app_lib.domain.entities.Request

object RespondedRequestsItemsDefaultKey : (Request) -> Any? {

    override fun invoke(request: Request): Nothing? {
        return null
    }
}

/*
 * Turns a per-request key function into an index-based one by looking up items[index] first.
 */
package com.milarix.permit_app.presenter.requests_sheet

import com.milarix.shared_app_lib.domain.entities.Request

class RespondedRequestsItemsKey(
    private val key: (Request) -> Any,
    private val items: List<Request>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}

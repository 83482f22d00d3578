/*
 * Adapts a per-request contentType function to an index-based one that reads items[index], so an
 * out-of-range index throws.
 */
package com.milarix.permit_app.presenter.requests_sheet

import com.milarix.shared_app_lib.domain.entities.Request

class RespondedRequestsItemsContentType(
    private val contentType: (Request) -> Any?,
    private val items: List<Request>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

/*
 * Supplies the requests pager's page count: always two, one for each handled page.
 */
package com.milarix.permit_app.presenter.requests_sheet

internal class RequestesSectionPagerStateCount: () -> Int {
    override fun invoke(): Int {
        return 2
    }
}

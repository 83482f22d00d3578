/*
 * Adapts the view model's takeTrip into a three-string callback. It passes the request, client and
 * driver ids by name, so callers must supply them in that order.
 */
package com.milarix.permit_app.presenter.requests_sheet

internal class TakeTripAction(
    private val vm: RequestSheetViewModel
) : (String, String, String) -> Unit {
    override fun invoke(
        requestId: String,
        clientId: String,
        driverId: String
    ) {
        vm.takeTrip(
            requestId = requestId,
            clientId = clientId,
            driverId = driverId,
        )
    }

}

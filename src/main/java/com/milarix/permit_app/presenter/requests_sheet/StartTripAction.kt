/*
 * Adapts the view model's startTrip into a callback that takes only a request id.
 */
package com.milarix.permit_app.presenter.requests_sheet

internal class StartTripAction(
    private val vm: RequestSheetViewModel
) : (String) -> Unit {
    override fun invoke(requestId: String) {
        vm.startTrip(requestId = requestId)
    }

}

/*
 * Adapts the view model's terminateTrip into a callback that takes only a request id.
 */
package com.milarix.permit_app.presenter.requests_sheet

internal class TerminateTripAction(
    private val vm: RequestSheetViewModel
) : (String) -> Unit {
    override fun invoke(requestId: String) {
        vm.terminateTrip(requestId = requestId)
    }

}

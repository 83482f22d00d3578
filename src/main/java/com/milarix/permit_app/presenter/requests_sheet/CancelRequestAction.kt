package com.milarix.permit_app.presenter.requests_sheet

internal class CancelRequestAction(
    private val vm: RequestSheetViewModel
) : (
    requestId: String, clientId: String, driverId: String,
) -> Unit {
    override fun invoke(
        requestId: String,
        clientId: String,
        driverId: String
    ) {
        // The arguments are passed by position, so their order must match cancelRequest's
        // parameters.
        vm.cancelRequest(requestId, clientId, driverId)
    }

}

package com.milarix.permit_app.presenter.requests_sheet

internal class CancelRequestAction(
    private val vm: RequestSheetViewModel
) : (
    String, String, String,
) -> Unit {
    override fun invoke(
        requestId: String,
        clientId: String,
        driverId: String
    ) {
        // The sheet asks for no reason, so the driver's cancellation carries the same fixed reason
        // as a rejection from the details screen; the canceller is the driver.
        vm.cancelRequest(requestId = requestId, reason = "Driver rejected the request", userId = driverId)
    }

}

/*
 * Retrofit interface declaring six JSON POST calls for the request and trip lifecycle: submit a
 * RequestDTO, then confirm, cancel, take, start or terminate it. Each returns a Retrofit Response,
 * so non-2xx status codes reach the caller as values rather than exceptions; the five state
 * changes share RequestStateUpdateResponse.
 */
package com.milarix.shared_app_lib.utilities.api

import com.milarix.shared_app_lib.data.responses.SubmitRequestResponse
import com.milarix.shared_app_lib.domain.entities.RequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiService {
    @POST("submit_request")
    @Headers("Content-Type: application/json")
    suspend fun submitRequest(@Body requestDTO: RequestDTO): Response<SubmitRequestResponse>

    @POST("confirm_request")
    @Headers("Content-Type: application/json")
    suspend fun confirmRequest(@Body confirmRequestBody: ConfirmRequestBody): Response<RequestStateUpdateResponse>

    @POST("cancel_request")
    @Headers("Content-Type: application/json")
    suspend fun cancelRequest(@Body cancelRequestBody: CancelRequestBody): Response<RequestStateUpdateResponse>

    @POST("terminate_trip")
    @Headers("Content-Type: application/json")
    suspend fun terminateTrip(@Body terminateTripBody: TerminateTripBody): Response<RequestStateUpdateResponse>

    /**
     * This path is take_trip_use_case, unlike the plain action names of the other endpoints.
     */
    @POST("take_trip_use_case")
    @Headers("Content-Type: application/json")
    suspend fun takeTrip(@Body takeTripBody: TakeTripBody): Response<RequestStateUpdateResponse>

    @POST("start_trip")
    @Headers("Content-Type: application/json")
    suspend fun startTrip(@Body startTripBody: StartTripBody): Response<RequestStateUpdateResponse>
}

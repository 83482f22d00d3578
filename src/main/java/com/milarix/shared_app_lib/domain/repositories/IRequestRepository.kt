/*
 * Declares the trip request lifecycle: creating a request, taking it with a client and a driver,
 * starting, confirming, completing and cancelling it. Reads come either as one-shot values or as
 * flows that can emit new lists or request states over time.
 */
package com.milarix.shared_app_lib.domain.repositories

import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.entities.RequestInteraction
import com.milarix.shared_app_lib.utilities.api.RequestStateUpdateResponse
import kotlinx.coroutines.flow.Flow

interface IRequestRepository {
    /**
     * Taking and starting return a RequestStateUpdateResponse, while the other state changes
     * return nothing.
     */
    suspend fun takeTrip(requestId: String, clientId: String, driverId: String): RequestStateUpdateResponse
    suspend fun startTrip(requestId: String,): RequestStateUpdateResponse
    suspend fun completeTrip(requestId: String)
    suspend fun cancelRequest(requestId: String, userId: String, message: String)
    suspend fun getRequests(): Flow<List<Request>>
    suspend fun getOnGoingRequests(userId: String): Flow<List<Request>>
    suspend fun getCompletedTrips(actorType: ActorType, userId: String): Flow<List<Request>>
    /**
     * The caller supplies the name of the users collection to read from.
     */
    suspend fun listenToRequestChanges(userId: String, requestId: String, usersCollectionName: String): Flow<Request>
    suspend fun getRequestDetails(requestId: String): Request
    suspend fun confirmRequest(requestId: String)
    suspend fun getRequestInteractions(requestId: String): Flow<List<RequestInteraction>>
    suspend fun hasRequestWith(clientId: String, driverId: String): String
    suspend fun getRequestsByIds(requestIds: List<String>): List<Request>
    suspend fun createRequest(request: Request): String
}

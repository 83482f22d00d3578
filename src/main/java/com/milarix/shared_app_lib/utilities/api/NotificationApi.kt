/*
 * Retrofit interface with one JSON POST that marks a user's notifications in a named collection as
 * seen, returning status and message.
 */
package com.milarix.shared_app_lib.utilities.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NotificationApi {

    @POST("mark_notifications_as_seen")
    @Headers("Content-Type: application/json")
    suspend fun markNotificationsAsSeen(
        @Body request: MarkNotificationsAsSeenRequest
    ): Response<MarkNotificationsAsSeenResponse>
}

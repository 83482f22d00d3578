package com.milarix.shared_app_lib.data.repos

import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.domain.entities.RequestDTO
import com.milarix.shared_app_lib.domain.entities.RequestInteraction
import com.milarix.shared_app_lib.domain.entities.RequestState
import com.milarix.shared_app_lib.domain.entities.UserData
import com.milarix.shared_app_lib.domain.entities.toDTO
import com.milarix.shared_app_lib.domain.entities.toEntity
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository
import com.milarix.shared_app_lib.utilities.api.ApiService
import com.milarix.shared_app_lib.utilities.api.CancelRequestBody
import com.milarix.shared_app_lib.utilities.api.ConfirmRequestBody
import com.milarix.shared_app_lib.utilities.api.RequestStateUpdateResponse
import com.milarix.shared_app_lib.utilities.api.StartTripBody
import com.milarix.shared_app_lib.utilities.api.TakeTripBody
import com.milarix.shared_app_lib.utilities.api.TerminateTripBody
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class RequestRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val apiService: ApiService

) : IRequestRepository {

    override suspend fun createRequest(request: Request): String {
        val requestDTO = request.toDTO()

        // Make the API call and get the response
        val response = apiService.submitRequest(requestDTO)

        // Handle success or failure of the API call
        if (response.isSuccessful) {
            // Extract the request ID from the response
            val requestId = response.body()?.requestId
            // A successful response without a requestId is still treated as a failure.
            if (requestId != null) {
                return requestId
            } else {
                // Handle the case where the response doesn't contain a request ID
                throw Exception("Request ID not found")
            }
        } else {
            // message() is the HTTP status text, not the server's error body.
            throw Exception("Failed to submit request: ${response.message()}")
        }
    }


    /**
     * Every change to any document in "requests" emits the full list again, and each emission
     * re-reads the details, driver and client for every document.
     */
    override suspend fun getRequests(): Flow<List<Request>> = callbackFlow {
        val collectionRef = firestore.collection("requests")
        var job: Job? = null
        val subscription = collectionRef.addSnapshotListener { snapshot, error ->
            if (error != null) {
                // A listener error ends the flow, and the collector receives this exception.
                close(error)
                return@addSnapshotListener
            }

            // getRequestDetails suspends and the listener callback does not, so each snapshot
            // starts a coroutine in the flow's scope; it is cancelled when the flow closes or the
            // next snapshot arrives, so an older list is never sent after a newer one.
            job?.cancel()
            job = launch { // Leverage coroutine inside callbackFlow
                try {
                    val requestsList = snapshot?.documents?.mapNotNull { document ->
                        // Convert DocumentSnapshot to Request, skipping documents without data
                        val requestDTO = document.toObject(RequestDTO::class.java)
                        // getRequestDetails throws instead of returning null when the request,
                        // driver or client cannot be read. One such document closes the whole flow
                        // through the catch below, and only documents whose DTO is null are
                        // skipped.
                        requestDTO?.let { getRequestDetails(it.id) }
                    } ?: emptyList()

                    // trySend does not suspend. If the channel buffer is full, this list is not
                    // delivered.
                    trySend(requestsList) // Send the mapped list
                } catch (e: CancellationException) {
                    throw e // A newer snapshot replaced this one
                } catch (e: Exception) {
                    // Handle mapping errors
                    close(e) // Close the flow on error
                }
            }
        }

        // This keeps the producer alive until the collector cancels or close is called; removing
        // the listener stops further snapshots.
        awaitClose { // Clean up the subscription on Flow closure
            subscription.remove()
        }
    }

    override suspend fun getRequestsByIds(requestIds: List<String>): List<Request> {
        val result = mutableListOf<Request>()

        // Iterate over each request ID and query Firestore
        for (requestId in requestIds) {
            // A failure for one id is swallowed, so the result can be shorter than requestIds. It
            // keeps the order of the ids that loaded.
            try {
                // Fetch the request document from Firestore
                val request = getRequestDetails(requestId)

                // Map the Firestore document to a Request entity if it exists and is not null
                request?.let {
                    result.add(it)
                }
            } catch (e: CancellationException) {
                throw e // The caller was cancelled: no shorter list is returned
            } catch (e: Exception) {
                // Requests that fail to load are skipped
            }
        }

        return result
    }


    /**
     * usersCollectionName picks the user collection, such as "clients" or "drivers", that holds
     * this user's requestRecords.
     */
    override suspend fun listenToRequestChanges(
        userId: String,
        requestId: String,
        usersCollectionName: String
    ): Flow<Request> = callbackFlow {

        var job: Job? = null
        val subscription = firestore.collection(usersCollectionName).document(userId)
            .collection("requestRecords").document(requestId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    // Handle errors by closing the channel with the exception
                    close(error)
                    return@addSnapshotListener
                }

                // A missing or deleted record sends nothing and leaves the flow open.
                if (snapshot != null && snapshot.exists()) {
                    // Parse the document snapshot into a RequestDTO object
                    val requestDTO = snapshot.toObject(RequestDTO::class.java)
                    if (requestDTO != null) {

                        // A newer snapshot cancels the older lookup, so its request is not sent last.
                        job?.cancel()
                        job = launch {  // Launch a coroutine inside the snapshot listener to fetch the request details
                            try {
                                // The user's record only has to exist and parse; the emitted
                                // Request is always read from the shared "requests" collection.
                                val request = getRequestDetails(requestId)

                                // Send the Request object to the flow
                                trySend(request)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                close(e)
                            }
                        }
                    }
                }
            }

        // Remove the listener when the flow is closed
        awaitClose {
            subscription.remove()
        }
    }


    override suspend fun hasRequestWith(clientId: String, driverId: String): String {

        // Returns the id of one request between this client and driver whose state is not
        // COMPLETED, or an empty string when there is none. Firestore's not-equal filter also
        // leaves out records that have no "state" field.
        val querySnapshot = firestore.collection("clients")
            .document(clientId)
            .collection("requestRecords")
            .whereEqualTo("recieverId", driverId)
            .whereNotEqualTo("state", RequestState.COMPLETED)
            .limit(1)
            .get()
            .await()

        return if (!querySnapshot.isEmpty) {
            querySnapshot.documents.first().id ?: ""
        } else {
            ""
        }
    }

    override suspend fun getRequestInteractions(requestId: String): Flow<List<RequestInteraction>> =
        callbackFlow {
            val subscription = firestore.collection("requests")
                .document(requestId)
                .collection("interactions")
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        // Handle error
                        close(error)
                        return@addSnapshotListener
                    }

                    // No details are fetched here, so mapping runs directly in the callback;
                    // documents that do not convert are dropped.
                    if (snapshot != null) {
                        // Map Firestore documents to a list of RequestInteraction objects
                        val interactions = snapshot.documents.mapNotNull { doc ->
                            doc.toObject(RequestInteraction::class.java)
                        }

                        // Send the interactions to the flow
                        trySend(interactions)
                    }
                }

            // Remove the listener when the Flow is closed
            awaitClose { subscription.remove() }
        }

    override suspend fun getOnGoingRequests(userId: String): Flow<List<Request>> = callbackFlow {

        // Firestore's not-equal filter also leaves out records that have no "state" field.
        val subscription = firestore.collection("clients")
                .document(userId)
                .collection("requestRecords")
                .whereNotEqualTo("state", RequestState.COMPLETED)
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        // Handle error
                        close(error)
                        return@addSnapshotListener
                    }

                    if (snapshot != null) {
                        // Collect the ids of the request records
                        val ids = snapshot.documents.mapNotNull { doc -> doc.id }

                        val resultRequests = mutableListOf<Request>()
                        // Lookups finish in any order, so the list is sent only once every record
                        // id's lookup has ended, whether or not it gave a request. For example,
                        // with 3 ids it is sent after the third lookup ends, and the same list
                        // instance is what gets sent; a record whose request or driver cannot be
                        // read is left out.
                        var ended = 0
                        val lookupEnded = {
                            if (++ended == ids.size) {
                                trySend(resultRequests) // Send the mapped list
                            }
                        }

                        for (id in ids) {
                            // The listener callback cannot suspend, so the request and driver
                            // reads are chained through task callbacks instead of await.
                            val task = firestore.collection("requests").document(id).get()
                            task.addOnCompleteListener {
                                val requestDTO = runCatching { it.result.toObject(RequestDTO::class.java) }.getOrNull()
                                if (requestDTO != null){
                                    firestore.collection("drivers")
                                        .document(requestDTO.affectedDriverId)
                                        .get()
                                        .addOnCompleteListener { document ->
                                            val driver = runCatching { document.result.toObject(Driver::class.java) }.getOrNull()
                                            if (driver != null) {
                                                resultRequests.add(requestDTO.toEntity().copy(affectedDriver = driver))
                                            }
                                            lookupEnded()
                                        }
                                } else {
                                    lookupEnded()
                                }
                            }
                        }

                        if (ids.isEmpty()) {
                            trySend(emptyList())
                        }
                    }

                }

        // Remove the listener when the Flow is closed
        awaitClose { subscription.remove() }
    }


    override suspend fun cancelRequest(requestId: String, userId: String, message: String) {

        val response = apiService.cancelRequest(
            CancelRequestBody(
                requestId = requestId,
                userId = userId,
                reason = message
            )
        )

        // Handle failure of the API call
        if (!response.isSuccessful) {
            // errorBody() can be read only once, so this string is the only place the server's
            // error text is kept.
            throw Exception("Failed to cancel request: ${response.errorBody()?.string()}")
        }
    }


    override suspend fun takeTrip(
        requestId: String,
        clientId: String,
        driverId: String
    ): RequestStateUpdateResponse {

        // Make the API call and get the response
        val response = apiService.takeTrip(
            TakeTripBody(
                requestId, clientId, driverId
            )
        )

        // Handle success or failure of the API call
        return if (response.isSuccessful) {
            // A success status with an empty body is still an error, because callers need the
            // updated state.
            response.body()
                ?: throw Exception("Response body is null")
        } else {
            throw Exception("Failed to take trip: ${response.message()}")
        }
    }


    override suspend fun confirmRequest(requestId: String) {

        // Make the API call and get the response
        val response = apiService.confirmRequest(ConfirmRequestBody(requestId))

        // Handle failure of the API call
        if (!response.isSuccessful) {
            throw Exception("Failed to confirm request: ${response.errorBody()?.string()}")
        }
    }

    override suspend fun startTrip(requestId: String): RequestStateUpdateResponse {

        // Make the API call and get the response
        val response = apiService.startTrip(StartTripBody(requestId))

        // Handle success or failure of the API call
        return if (response.isSuccessful) {
            // A success status with an empty body is still an error, because callers need the
            // updated state.
            response.body()
                ?: throw Exception("Response body is null")
        } else {
            throw Exception("Failed to start trip: ${response.message()}")
        }
    }

    override suspend fun completeTrip(requestId: String) {

        // Make the API call and get the response
        val response = apiService.terminateTrip(TerminateTripBody(requestId))

        // Handle failure of the API call
        if (!response.isSuccessful) {
            throw Exception("Failed to complete trip: ${response.errorBody()?.string()}")
        }
    }


    override suspend fun getCompletedTrips(
        actorType: ActorType,
        userId: String
    ): Flow<List<Request>> {

        return callbackFlow {
            // The when is used as a value, so a new ActorType will not compile until it gets a
            // collection here.
            val userPath = when (actorType) {
                ActorType.CLIENT -> "clients"
                ActorType.DRIVER -> "drivers"
            }

            var job: Job? = null
            val subscription = firestore.collection(userPath)
                .document(userId)
                .collection("requestRecords")
                .whereEqualTo(
                    "state",
                    "COMPLETED"
                )
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        // Handle error
                        close(error)
                        return@addSnapshotListener
                    }

                    if (snapshot != null) {
                        // Map Firestore documents to a list of Request objects; a newer snapshot
                        // cancels the older mapping, so its list is not sent last.
                        job?.cancel()
                        job = launch {
                            try {
                                val requestsList = snapshot.documents.mapNotNull { document ->
                                    val requestId = document.id
                                    getRequestDetails(requestId)
                                }

                                trySend(requestsList) // Send the mapped list

                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // Handle mapping errors
                                close(e) // Close the flow on error
                            }
                        }
                    }
                }

            // Remove the listener when the Flow is closed
            awaitClose { subscription.remove() }
        }

    }

    /**
     * The three reads run one after another. This throws if the request document is missing or
     * does not parse, and the !! below throws if the driver or client document is missing.
     */
    override suspend fun getRequestDetails(requestId: String): Request {

        // Fetch the document using Kotlin coroutines
        val documentSnapshot = firestore.collection("requests")
            .document(requestId)
            .get()
            .await()

        return if (documentSnapshot.exists()) {
            // Convert the document snapshot to a Request object
            val requestDTO = documentSnapshot.toObject(RequestDTO::class.java)
                ?: throw Exception("Request DTO is null")

            val driver = firestore.collection("drivers")
                .document(requestDTO.affectedDriverId)
                .get()
                .await().toObject(Driver::class.java)

            val clientData = firestore.collection("clients")
                .document(requestDTO.clientId)
                .get()
                .await().toObject(UserData::class.java)

            requestDTO.toEntity().copy(
                affectedDriver = driver!!,
                client = clientData!!
            )
        } else {
            // Handle the case where the document doesn't exist
            throw Exception("Request document does not exist")
        }
    }
}

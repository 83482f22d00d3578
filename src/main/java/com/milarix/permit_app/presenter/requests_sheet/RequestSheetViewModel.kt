package com.milarix.permit_app.presenter.requests_sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.permit_app.domain.use_cases.request_use_cases.ListenToOnGoingRequestsUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.CancelRequestUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.StartTripUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TakeTripUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TerminateTripUseCase
import com.milarix.shared_app_lib.domain.entities.RequestState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RequestSheetViewModel @Inject constructor(
    private val listenToOnGoingRequestsUseCase: ListenToOnGoingRequestsUseCase,
    private val takeTripUseCase: TakeTripUseCase,
    private val cancelRequestUseCase: CancelRequestUseCase,
    private val terminateTripUseCase: TerminateTripUseCase,
    private val startTripUseCase: StartTripUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(RequestSheetState())
    val state: StateFlow<RequestSheetState> = _state.asStateFlow()

    // Declared before init, which sets it through loadOngoingRequests.
    private var ongoingRequestsJob: Job? = null

    init {
        loadOngoingRequests()
    }

    /**
     * Each call cancels the previous collection and launches a new one in viewModelScope, which
     * ends when the ViewModel is cleared. The catch handles upstream failures only and completes
     * the flow, so this collector sends no updates after an error.
     */
    private fun loadOngoingRequests() {
        ongoingRequestsJob?.cancel()
        ongoingRequestsJob = viewModelScope.launch {
            listenToOnGoingRequestsUseCase.execute()
                .catch { error ->
                    _state.update { it.copy(
                        isLoading = false,
                        error = "Error fetching ongoing requests: ${error.message}"
                    )}
                }
                .collect { requests ->
                    val pendingRequests = requests.filter { it.state == RequestState.PENDING }
                    val otherRequests = requests.filter { it.state != RequestState.PENDING }

                    // error is cleared on every emission, so a later successful emission
                    // replaces an earlier error.
                    _state.update { currentState ->
                        currentState.copy(
                            pendingRequests = pendingRequests,
                            respondedRequests = otherRequests,
                            isLoading = false,
                            error = null,
                            suggestedPage = if (pendingRequests.size > otherRequests.size) {
                                // Chosen only when pending strictly outnumbers the rest: 3 pending
                                // vs 2 other gives 0.
                                0 // Pending tab
                            } else {
                                // Ties and empty input land here: 2 vs 2, or 0 vs 0, gives 1.
                                1 // Other tab
                            }
                        )
                    }
                }
        }
    }

    /**
     * Named arguments matter here because takeTrip takes clientId before driverId.
     */
    fun onEvent(event: RequestSheetEvent){
        when(event){
            is RequestSheetEvent.TakeTrip -> takeTrip(
                requestId = event.requestId,
                driverId = event.driverId,
                clientId = event.clientId
            )
            is RequestSheetEvent.CancelRequest -> cancelRequest(
                requestId = event.requestId,
                reason = event.reason,
                userId = event.userId
            )
            is RequestSheetEvent.StartTrip -> startTrip(requestId = event.requestId)
            is RequestSheetEvent.TerminateTrip -> terminateTrip(requestId = event.requestId)
        }
    }

    fun takeTrip(requestId: String, clientId: String, driverId: String) {
        viewModelScope.launch {
            // executingActionRequestId marks the request being processed; it is reset to "" after
            // both success and failure.
            _state.update { it.copy(executingActionRequestId = requestId) }
            try {
                val response = takeTripUseCase.execute(
                    requestId = requestId,
                    clientId = clientId,
                    driverId = driverId
                )
                // Unlike the other actions, the shown message comes from the use case response.
                _state.update { it.copy(requestInterectionMessage = response.message) }

                // Reload requests after successful acceptance
                loadOngoingRequests()

            } catch (e: Exception) {
                // Falls back to fixed text when the exception carries no message.
                _state.update { it.copy(requestInterectionMessage = e.message ?: "Failed to take trip") }
            }
            _state.update { it.copy(executingActionRequestId = "") }
        }
    }

    fun cancelRequest(requestId: String, reason: String, userId: String) {
        viewModelScope.launch {
            _state.update { it.copy(executingActionRequestId = requestId) }
            try {
                // collect suspends until this flow completes, so the id stays set for the whole
                // stream and each emission starts another reload. Errors inside the flow go to
                // catch; errors thrown by invoke itself reach the outer try.
                cancelRequestUseCase(requestId = requestId, reason = reason, userid = userId)
                    .catch { error ->
                        _state.update { it.copy(requestInterectionMessage = error.message ?: "Failed to cancel request") }
                    }
                    .collect { response ->
                        _state.update { it.copy(requestInterectionMessage = "Request cancelled successfully") }

                        // Reload requests after successful cancellation
                        loadOngoingRequests()
                    }
            } catch (e: Exception) {
                _state.update { it.copy(requestInterectionMessage = e.message ?: "Failed to cancel request") }
            }
            _state.update { it.copy(executingActionRequestId = "") }
        }
    }

    fun startTrip(requestId: String) {
        viewModelScope.launch {
            _state.update { it.copy(executingActionRequestId = requestId) }
            try {
                // The response is not used; reaching the next line counts as success.
                val response = startTripUseCase(requestId = requestId)
                _state.update { it.copy(requestInterectionMessage = "Trip started successfully") }

                // Reload requests after successful start
                loadOngoingRequests()

            } catch (e: Exception) {
                _state.update { it.copy(requestInterectionMessage = e.message ?: "Failed to start trip") }
            }
            _state.update { it.copy(executingActionRequestId = "") }
        }
    }

    fun terminateTrip(requestId: String) {
        viewModelScope.launch {
            _state.update { it.copy(executingActionRequestId = requestId) }
            try {
                // The flow is cold, so collecting it is what posts terminate_trip.
                terminateTripUseCase(requestId = requestId).collect()
                _state.update { it.copy(requestInterectionMessage = "Trip terminated successfully") }

                // Reload requests after successful termination
                loadOngoingRequests()

            } catch (e: Exception) {
                _state.update { it.copy(requestInterectionMessage = e.message ?: "Failed to terminate trip") }
            }
            _state.update { it.copy(executingActionRequestId = "") }
        }
    }
}

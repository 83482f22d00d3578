package com.milarix.permit_app.presenter.request_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.milarix.permit_app.domain.use_cases.GetRequestDetailsUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.CancelRequestUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.StartTripUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TakeTripUseCase
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TerminateTripUseCase
import com.milarix.shared_app_lib.domain.entities.InteractionState
import com.milarix.shared_app_lib.domain.entities.RequestDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RequestDetailsViewModel @Inject constructor(
    private val getRequestDetailsUseCase: GetRequestDetailsUseCase,
    private val takeTripUseCase: TakeTripUseCase,
    private val cancelRequestUseCase: CancelRequestUseCase,
    private val terminateTripUseCase: TerminateTripUseCase,
    private val startTripUseCase: StartTripUseCase,
    private val auth: FirebaseAuth
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Single source of UI state; the public state is a read-only view of it.
     */
    private val _state = MutableStateFlow(RequestDetailsUIState())
    val state = _state.asStateFlow()

    // The collection started by the last loadRequestDetails call; a reload cancels it first.
    private var loadJob: Job? = null

    /**
     * Event handler for user interactions.
     * Dispatches events to the appropriate use case or updates state.
     */
    fun onEvent(event: RequestDetailsEvent) {
        viewModelScope.launch {
            when (event) {

                is RequestDetailsEvent.CancelRequest -> {
                    // Cancelling needs a loaded request for the request id; before the first
                    // successful load the event is ignored. The signed-in driver cancels.
                    val req = _state.value.request ?: return@launch
                    val driverId = auth.currentUser?.uid ?: return@launch
                    // The flow is cold, so the empty collect is what actually runs the
                    // cancellation; emitted values are not used.
                    cancelRequestUseCase(driverId, req.id, event.reason)
                        .catch { e ->
                            _state.update { it.copy(errorMessage = e.message ?: "Failed to cancel request") }
                        }
                        .collect { }
                }

                is RequestDetailsEvent.TakeTrip -> {
                    viewModelScope.launch {
                        _state.update { it.copy(isLoading = true) }
                        try {
                            val response = takeTripUseCase.execute(event.requestId, event.clientId, event.driverId)
                            _state.update {
                                it.copy(isLoading = false, message = response.message)
                            }
                        } catch (e: Exception) {
                            _state.update {
                                it.copy(isLoading = false, errorMessage = e.message.toString())
                            }
                        }
                    }
                }


                is RequestDetailsEvent.CompleteRequest -> {
                    viewModelScope.launch {
                        _state.update { it.copy(isLoading = true) }

                        // The id comes from state, not the event, and is set only when a load
                        // delivers a request.
                        val reqId = _state.value.requestId

                        // Every value emitted by the termination flow triggers a fresh load, which
                        // also clears the loading flag; a failure clears it with the error.
                        terminateTripUseCase(reqId)
                            .catch { e ->
                                _state.update { it.copy(isLoading = false, errorMessage = e.message ?: "Failed to complete trip") }
                            }
                            .collect { loadRequestDetails(reqId) }
                    }
                }

                is RequestDetailsEvent.StartTrip -> {
                    viewModelScope.launch {
                        _state.update { it.copy(isLoading = true) }
                        try {
                            val response = startTripUseCase(event.requestId)
                            _state.update {
                                it.copy(isLoading = false, message = response.message)
                            }
                            // Reloads by the stored id rather than event.requestId, so the screen
                            // refreshes whichever request was last loaded.
                            loadRequestDetails(_state.value.requestId)
                        } catch (e: Exception) {
                            _state.update {
                                it.copy(isLoading = false, errorMessage = e.message.toString())
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Loads detailed information for a specific request.
     * @param requestId The ID of the request to load.
     */
    fun loadRequestDetails(requestId: String) {
        // The loading flag is raised synchronously, before the coroutine starts, so the UI sees it
        // immediately.
        _state.update { it.copy(isLoading = true) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Details are fetched per signed-in user; with no current user the load stops here
            // and clears the loading flag.
            val driver = auth.currentUser ?: run { _state.update { it.copy(isLoading = false) }; return@launch }
            val driverId = driver.uid ?: return@launch

            getRequestDetailsUseCase.execute(driverId, requestId)
                .catch { e ->
                    _state.update {
                        it.copy(isLoading = false, errorMessage = e.message ?: "Error fetching request details")
                    }
                }
                .collect { request ->
                    _state.update {
                        // The id is stored together with the request so later events can reload or
                        // act on the same request.
                        it.copy(isLoading = false, request = request, requestId = requestId)
                    }
                }
        }
    }

    /**
     * Launches an interaction update for a request; currently does nothing.
     * @param requestId The ID of the request to update.
     * @param state The interaction state to set.
     */
    private fun triggerInteraction(requestId: String, state: InteractionState) {
        viewModelScope.launch {
        }
    }

    private fun cancelRequest(request: RequestDTO) {
        viewModelScope.launch {
        }
    }

    /**
     * Observes the lifecycle to update interaction states based on app visibility.
     * Sets the state to SEEN on resume and UNSEEN on stop.
     * @param lifecycle The Lifecycle instance to observe.
     */
    fun observeLifecycle(lifecycle: Lifecycle) {
        // Each call registers another observer on the given lifecycle.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                updateInteractionState(InteractionState.SEEN)
                println("App resumed!")
            }

            override fun onStop(owner: LifecycleOwner) {
                updateInteractionState(InteractionState.UNSEEN)
                println("App stopped!")
            }
        })
    }

    private fun updateInteractionState(interactionState: InteractionState) {
        viewModelScope.launch {
            // Interaction state is only reported while a request is loaded.
            val currentRequest = state.value.request

            if (currentRequest != null) {
                try {
                    triggerInteraction(currentRequest.id, interactionState)
                } catch (e: Exception) {
                    _state.update {
                        it.copy(errorMessage = "Failed to update interaction state: ${e.message}")
                    }
                }
            }
        }
    }
}

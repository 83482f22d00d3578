/*
 * Keeps one shared UI state for the base screen and feeds it from two flows started in init:
 * changes to the "drivers" user data and the ongoing-request count. Both collectors and the
 * sign-out reset write into the same MutableStateFlow, and a failure in either flow sets only the
 * error field. Init also marks the user online. logout goes offline before signing out, then
 * leaves the callback to the sign-out use case.
 */
package com.milarix.permit_app.presenter.base_screen_holder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.permit_app.domain.use_cases.request_use_cases.ListenToOnGoingRequestsUseCase
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.useCases.account_use_cases.ListenToUserDataChange
import com.milarix.shared_app_lib.useCases.account_use_cases.SetOnlineState
import com.milarix.shared_app_lib.useCases.account_use_cases.SignOUtUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BaseViewModel @Inject constructor(
    private val listenToUserDataChange: ListenToUserDataChange,
    listenToOnGoingRequestsUseCase: ListenToOnGoingRequestsUseCase,
    private val signOutUseCase: SignOUtUseCase,
    private val setOnlineState: SetOnlineState
): ViewModel() {
    /**
     * Every writer uses update, so concurrent copies from the two collectors don't overwrite each
     * other's fields.
     */
    val _state = MutableStateFlow(BaseScreenUIState())
    val state: StateFlow<BaseScreenUIState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
          listenToUserDataChange.execute("drivers")
              .catch { exception->_state.update {
                  it.copy(error = exception.message.toString())
              }}
              .collect { data->
                  if(data is Driver)
                  _state.update {
                     it.copy(driver = data)
                 }
              }
        }
        viewModelScope.launch {
            listenToOnGoingRequestsUseCase.getOngoingRequestsCount()
                .catch { exception->_state.update { it.copy(error = exception.message.toString()) } }
                .collect { count ->
                    _state.update { it.copy(ongoingRequestsCount = count) }
                }
        }
        // Runs alongside the two listeners, with no order between them.
        viewModelScope.launch {
            setOnlineState.execute(true)
        }
    }



    fun onEvent(event: BasedAppEvent){
        when(event){
            // Only resets the local state; it neither goes offline nor signs out, which logout
            // does.
            BasedAppEvent.SignOut -> {
                viewModelScope.launch {
                    clearUserState()
                }
            }
        }
    }

    fun clearUserState(){
        _state.update { BaseScreenUIState() }
    }
    /**
     * Returns as soon as the job is launched, so the caller doesn't wait for the write.
     */
    suspend fun setOnlineStatus(isOnline: Boolean) {
        viewModelScope.launch {
            setOnlineState.execute( isOnline)
        }
    }
    suspend fun logout(onLogout: () -> Unit) {
        // Goes offline first: online_drivers/{uid} is found through the still signed-in user.
        setOnlineState.execute(false)
        // When onLogout runs is decided by signOutUseCase, which receives it as a callback.
        signOutUseCase.execute { onLogout() }
    }

}

/*
 * Holds the state of a multi-step account-editing flow and runs account creation. On start it
 * collects user data for "drivers", keeps it only when it is a Driver, and records any stream
 * error message. The update methods store personal details and chosen licenses, and createAccount
 * later merges both from the state, so a user record must already be present. Creation runs on a
 * separate scope whose callbacks write progress, success or failure into the same state flow, and
 * onCleared cancels that scope.
 */
package com.milarix.permit_app.presenter.edit_account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.DriveEta
import androidx.compose.material.icons.filled.FilePresent
import androidx.compose.material.icons.filled.Person
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.permit_app.domain.use_cases.account_use_cases.CreateAccountUseCase
import com.milarix.shared_app_lib.data.enums.SettingUpAccountState
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.DrivingLicense
import com.milarix.shared_app_lib.domain.entities.UserData
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument
import com.milarix.shared_app_lib.useCases.account_use_cases.GetUserDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditAccountViewModel @Inject constructor(
    private val createAccountUseCase: CreateAccountUseCase,
    private val getUserDataUseCase: GetUserDataUseCase
) : ViewModel() {

    /**
     * Single source of UI state, starting Idle; every change goes through update with copy, so
     * writers on both scopes keep each other's fields.
     */
    private val _state = MutableStateFlow(
        EditAccountScreenUIState(
          settingUpAccountState = SettingUpAccountState.Idle
        )
    )
    val state: StateFlow<EditAccountScreenUIState> = _state.asStateFlow()
    /**
     * Fixed wizard steps; each stepIndex equals its position in the list, 0 to 3.
     */
    val steps = listOf(
        StepInformation("Personal Information", Icons.Default.Person, 0),
        StepInformation("select the type of driving license you hold ?", Icons.Default.DriveEta, 1),
        StepInformation("Idendity confirmation", Icons.Default.FilePresent, 2),
        StepInformation("Setting Up Your Account", Icons.Default.AccountBox, 3)
    )
    /**
     * Assigned in init; independent of viewModelScope and cancelled only in onCleared.
     */
    private val externalScope: CoroutineScope

    init {
        viewModelScope.launch( )  {
            // Values that are not a Driver fall through the when, leaving userData unchanged.
            getUserDataUseCase.execute("drivers")
                .catch { e ->

                    _state.update {
                        it.copy(
                            error = e.message
                        )
                    }

                }
                .collect { data ->
                    when (data) {
                        is Driver -> {
                            _state.update {
                                it.copy(userData =data)
                            }
                        }
                    }
                }
        }
        externalScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
    /**
     * Throws NullPointerException before launching anything if userData is still null.
     */
    fun createAccount(documents: List<DriverDocument>) {
        // User data is expected to be loaded at this point
        val updatedDriver = _state.value.userData!!

        // Mutates the Driver object held in state rather than a copy, so the state's userData also
        // carries the licenses.
        updatedDriver.drivingLicenseTypes = _state.value.drivingLicenses
        // Launch the coroutine to create the account
        externalScope.launch {
            // Runs on Dispatchers.Default, so callbacks may update state off the main thread.
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                // Call the use case to create the account
                createAccountUseCase.execute(
                    driver = updatedDriver,
                    onSuccess = { result ->

                        _state.update {
                            it.copy(
                                settingUpAccountState =  SettingUpAccountState.Success
                            )
                        }
                    },
                    onFailure = {result ->
                        _state.update {
                            // onFailure and onProgress pass the use case's own
                            // SettingUpAccountState straight through.
                            it.copy(
                                settingUpAccountState =  result
                            )
                        }
                    },
                    documents = documents,
                    onProgress = { result ->
                        _state.update {
                            it.copy(
                                settingUpAccountState =  result
                            )
                        }
                    }
                )

            } catch (e: Exception) {
                // Only exceptions thrown out of execute land here; failures reported through
                // onFailure do not.
                _state.update {
                    it.copy(
                        settingUpAccountState = SettingUpAccountState.Failed(e.message ?: "Failed to create account")
                    )
                }
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        externalScope.cancel()
    }

    /**
     * Builds a fresh Driver from the general user fields only, so licenses or other
     * Driver-specific values already in state are dropped.
     */
    fun updatePersonalInformation(personalInfo: UserData) {
        val driver = Driver()
        driver.id = personalInfo.id
        driver.userName = personalInfo.userName
        driver.email = personalInfo.email
        driver.phoneNumber = personalInfo.phoneNumber
        driver.profileImage =personalInfo.profileImage
        driver.pos = personalInfo.pos
        _state.update {
            it.copy(userData = driver)
        }
    }

    /**
     * Kept apart from the driver until createAccount copies them onto it.
     */
    fun updateDrivingLicense(drivingLicenses: List<DrivingLicense>) {
       _state.update {
            it.copy(drivingLicenses = drivingLicenses)
        }
    }
}

/*
 * Loads the driving license types once, when the view model is created, and exposes them with the
 * user's selection as a read-only state flow. Each change goes through update with copy, so the
 * state object is replaced rather than mutated. setUpScreen waits until loading ends, then
 * preselects the available licenses whose short names match the driver's, replacing any current
 * selection. selectDrivingLicense then toggles single entries on top of that.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.DrivingLicense
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.DrivingLicenseLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DrivingLicenseTypeViewModel @Inject constructor(
    private val drivingLicenseLoader: DrivingLicenseLoader
) : ViewModel() {
    private val _state = MutableStateFlow(DrivingLicenseTypeScreenState())
    val state = _state.asStateFlow()

    init {
        loadAvailableDrivingLicenses()
    }

    /**
     * Any exception from the loader is caught, so a failure still ends loading, with an error
     * message and an empty available list.
     */
    private fun loadAvailableDrivingLicenses() {
        viewModelScope.launch {
            try {
                val licenses = drivingLicenseLoader.loadDrivingLicenses()
                _state.update {
                    it.copy(
                        availableDrivingLicenses = licenses,
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                _state.update {
                    it.copy(
                        error = e.message ?: "Failed to load driving licenses",
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Toggles membership by equality: with [A], selecting A gives [] and selecting B gives [A, B].
     */
    fun selectDrivingLicense(license: DrivingLicense) {
        _state.update { currentState ->
            val updatedLicenses = currentState.selectedDrivingLicenses.toMutableList().apply {
                if (contains(license)) {
                    remove(license)
                } else {
                    add(license)
                }
            }
            currentState.copy(selectedDrivingLicenses = updatedLicenses)
        }
    }

    fun setUpScreen(driver: Driver) {
        viewModelScope.launch {
            // Matching is by short name, so driver types missing from the loaded list are dropped
            // silently, and a failed load preselects nothing.
            val driverLicenseTypes = driver.drivingLicenseTypes.map { it.shortName }
            // Waits for the load started in init to finish, so the loaded list is matched.
            val selectedDrivingLicenses = _state.first { !it.isLoading }.availableDrivingLicenses.filter {
                driverLicenseTypes.contains(it.shortName)
            }
            _state.update {
                it.copy(selectedDrivingLicenses = selectedDrivingLicenses)
            }
        }
    }
}

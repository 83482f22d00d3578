/*
 * Holds the profile-editing screen's state and fills it from three sources: the account's stored
 * user data, the device's last known position, and a reverse-geocoded city for that position.
 * setupScreen feeds loaded user data into the single UI state flow. fetchUserLocation writes
 * coordinates to both a separate location flow and the state, then starts fetchCityName on an IO
 * coroutine that fills cityName later. onValueChanged applies screen edits by key. Every writer
 * goes through _state.update with copy, so each change keeps the other fields.
 */
package com.milarix.shared_app_lib.presenter.profile_information_screen

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.location.LocationServices
import com.google.firebase.auth.FirebaseUser
import com.milarix.shared_app_lib.domain.entities.LonLat
import com.milarix.shared_app_lib.domain.entities.UserData
import com.milarix.shared_app_lib.useCases.account_manager.AccountManager
import com.milarix.shared_app_lib.useCases.account_use_cases.GetUserDataUseCase

import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileInformationViewModel @Inject constructor(
    val context: Context,
    private val accountManager: AccountManager,
    private val getUserDataUseCase: GetUserDataUseCase
) : ViewModel() {
    /**
     * All changes go through update with copy, so writes from the coroutines and from the UI each
     * keep fields they do not touch.
     */
    private val _state = MutableStateFlow(ProfileInformationUIState())
    val state = _state.asStateFlow()

    /**
     * Set on every successful lastLocation callback, including a null result.
     */
    private val _location = MutableStateFlow<Location?>(null)
    val location: StateFlow<Location?> = _location
    /**
     * Built from the application context rather than the injected context itself.
     */
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context.applicationContext);

    /**
     * Only written by setSelectedImageUri and never copied into the UI state, so callers read it
     * as its own flow.
     */
    private val _selectedImageUri = MutableStateFlow<Uri?>(null)
    val selectedImageUri: StateFlow<Uri?> = _selectedImageUri


    fun setSelectedImageUri(uri: Uri) {
        _selectedImageUri.value = uri
    }

    /**
     * Each call launches a new collector in viewModelScope, so calling it again adds another
     * collection of the same use case.
     */
    fun setupScreen(collectionName: String) {
        viewModelScope.launch {

            getUserDataUseCase.execute(collectionName)
                .catch { e ->
                    _state.update {
                        // When the exception has no message, toString turns the null into the text
                        // "null".
                        it.copy(error = e.message.toString())
                    }
                }.collect { user ->
                    val userData = when (user) {
                        is FirebaseUser -> UserData(
                            id = user.uid,
                            userName = user.displayName ?: "",
                            phoneNumber = user.phoneNumber ?: "",
                            email = user.email ?: "",
                            profileImage = user.photoUrl.toString()
                        )

                        is UserData -> user
                        else -> {
                            // Other emission types leave every profile field as it is and only
                            // record the unexpected class name.
                            _state.update {
                                it.copy(
                                    error = "required userdata / firebase user but ${user!!.javaClass.kotlin.simpleName} was found"
                                )
                            }
                            null
                        }
                    }
                    // Fields the user has already filled in are kept; only empty ones are taken from the loaded data
                    if (userData != null)
                        // Example: with state userName "x" and loaded userName "y", "x" stays;
                        // with an empty state email and loaded email "e", email becomes "e".
                        // profileImage is not copied into the state.
                        _state.update {
                            it.copy(
                                id = it.id.ifEmpty { userData.id ?: "" },
                                userName = it.userName.ifEmpty { userData.userName ?: "" },
                                phoneNumber = it.phoneNumber.ifEmpty { userData.phoneNumber ?: "" },
                                email = it.email.ifEmpty { userData.email ?: "" },
                            )
                        }
                }
        }
    }

    /**
     * The coroutine only registers the listeners; the results arrive later in the Task callbacks.
     */
    fun fetchUserLocation() {
        viewModelScope.launch {
            // lastLocation can deliver null when no recent fix is cached; then only _location is
            // cleared and the state's location stays as it was.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { loc ->
                    _location.value = loc
                    loc?.let {
                        // The city lookup runs in its own coroutine, so cityName may arrive after
                        // location is set.
                        fetchCityName(it.latitude, it.longitude)
                        // LonLat takes longitude before latitude, unlike the fetchCityName
                        // arguments.
                        _state.update { state ->
                            state.copy(
                                location = LonLat(
                                    lon = it.longitude,
                                    lat = it.latitude
                                )
                            )
                        }
                    }
                }
                .addOnFailureListener { e ->
                    _state.update { it.copy(error = e.message.toString()) }
                }
        }
    }

    private fun fetchCityName(latitude: Double, longitude: Double) {
        // The geocoder blocks on a network lookup, so it runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The default locale sets the language of the returned locality.
                val geocoder = Geocoder(Contexts.getApplication(context), Locale.getDefault())
                // At most one address is requested; a null list leaves cityName unchanged.
                val addresses: MutableList<Address>? =
                    geocoder.getFromLocation(latitude, longitude, 1)
                addresses?.let { list ->
                    if (list.isNotEmpty()) {
                        _state.update {
                            it.copy(cityName = list[0].locality)
                        }
                    } else {
                        _state.update {
                            it.copy(cityName = "City not found")
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception replaces cityName with a fixed message instead of setting error,
                // so the failure shows in the city field.
                _state.update {
                    it.copy(cityName = "Error fetching city")
                }
            }
        }
    }

    /**
     * field must match a key exactly; unknown keys leave the state unchanged, and id and location
     * cannot be set here.
     */
    fun onValueChanged(field: String, value: String) {
        // Example: ("email", "a") sets email to "a", while ("Email", "a") matches no key and
        // returns the state unchanged.
        _state.update {
            when (field) {
                "userName" -> it.copy(userName = value)
                "email" -> it.copy(email = value)
                "phoneNumber" -> it.copy(phoneNumber = value)
                "cityName" -> it.copy(cityName = value)
                "gender" -> it.copy(gender = value)
                "error" -> it.copy(error = value)
                else -> it
            }
        }
    }
}

/*
 * Holds an immutable snapshot of the profile information form's values and status flags,
 * defaulting to an empty, idle form.
 */
package com.milarix.shared_app_lib.presenter.profile_information_screen

import android.net.Uri
import com.milarix.shared_app_lib.domain.entities.LonLat

/**
 * Empty strings, Uri.EMPTY and a default LonLat stand for unset values, and an empty error means
 * none; loading and loadingImage are independent flags.
 */
data class ProfileInformationUIState(
    val id : String = "",
    val userName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val profileImageUrl: Uri = Uri.EMPTY,
    val cityName: String = "",
    val location: LonLat = LonLat(),
    val loading: Boolean = false,
    val error: String = "",
    val isSuccessfullyCreated: Boolean = false,
    val loadingImage : Boolean = false,
    val gender : String = ""
)

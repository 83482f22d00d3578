/*
 * Holds profile screen state: a loading flag, the loaded driver, and an optional error message.
 */
package com.milarix.permit_app.presenter.profile_screen

import com.milarix.shared_app_lib.domain.entities.Driver

data class ProfileUiState(
    val isLoading: Boolean = false,
    val driver: Driver? = null,
    val error: String? = null
)

/*
 * Base screen state; the defaults mean not loading, no error, no ongoing requests and no driver
 * yet.
 */
package com.milarix.permit_app.presenter.base_screen_holder

import com.milarix.shared_app_lib.domain.entities.Driver

data class BaseScreenUIState(
    val loading: Boolean = false,
    var error: String = "",
    var ongoingRequestsCount: Int = 0,
    val driver: Driver? = null
)

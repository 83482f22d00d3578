/*
 * Closed set of events handled by BaseViewModel.onEvent; only SignOut exists.
 */
package com.milarix.permit_app.presenter.base_screen_holder

sealed class BasedAppEvent{
    object SignOut: BasedAppEvent()
}

/*
 * A stateless no-op callback, usable wherever a () -> Unit is required.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

internal object IdendityInputNodeEmptyAction : () -> Unit {
    override fun invoke() = Unit
}

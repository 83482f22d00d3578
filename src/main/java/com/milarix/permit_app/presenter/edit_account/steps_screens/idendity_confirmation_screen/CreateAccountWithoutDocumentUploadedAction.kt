/*
 * Wraps a no-argument callback in a reusable function object that forwards each call unchanged.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

internal class CreateAccountWithoutDocumentUploadedAction(
    private val onCreateAccountWithoutDocumentUploaded: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onCreateAccountWithoutDocumentUploaded()
    }
}

/*
 * Click handler that hands the screen's current document list to the create-account callback.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import androidx.compose.runtime.State
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument

internal class CreateAccountAction(
    private val onCreateAccountWithDocumentUploaded: (List<DriverDocument>) -> Unit,
    private val state: State<IdendityConfirmationScreenState>
) : () -> Unit {
    override fun invoke() {
        // Reads state.value on each call, so the latest documents are sent rather than those
        // present when the action was built.
        onCreateAccountWithDocumentUploaded(state.value.documents)
    }
}

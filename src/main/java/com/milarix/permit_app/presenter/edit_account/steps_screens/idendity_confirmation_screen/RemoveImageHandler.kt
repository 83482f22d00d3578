/*
 * Removes a file from this document through the view model, which identifies the document by its
 * category.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import com.milarix.shared_app_lib.domain.entities.system.DocumentState
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument
import com.milarix.shared_app_lib.domain.entities.system.FileData

internal class RemoveImageHandler(
    private val document: DriverDocument,
    private val viewModel: DocumentIdendityViewModel
) : (FileData) -> Unit {
    override fun invoke(file: FileData) {
        // Ignores the request for approved documents, matching the hidden remove button.
        if (document.state != DocumentState.APPROVED) {
            viewModel.removeImageFromDocument(document.category, file)
        }
    }
}

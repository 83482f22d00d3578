/*
 * Click action bound to one file that forwards that file to onRemoveImage when invoked.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import com.milarix.shared_app_lib.domain.entities.system.FileData

internal class RemoveImageAction(
    private val onRemoveImage: (FileData) -> Unit,
    private val fileData: FileData
) : () -> Unit {
    override fun invoke() {
        onRemoveImage(fileData)
    }
}

/*
 * Click handler that opens the image picker for one document.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import androidx.compose.runtime.MutableState
import com.milarix.shared_app_lib.domain.entities.system.DocumentState
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument

internal class SelectCategoryAndOpenPicker(
    private val document: DriverDocument,
    private val selectedCategory: MutableState<String>,
    private val showImagePicker: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Does nothing for approved documents; otherwise it stores the document's category in
        // selectedCategory and sets showImagePicker to true, which opens the picker.
        if (document.state != DocumentState.APPROVED) {
            selectedCategory.value = document.category
            showImagePicker.value = true
        }
    }
}

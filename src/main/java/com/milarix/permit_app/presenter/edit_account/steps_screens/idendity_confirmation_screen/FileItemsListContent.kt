/*
 * Supplies lazy list content that emits one FileItem per document, in list order.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import androidx.compose.foundation.lazy.LazyListScope

import com.milarix.permit_app.domain.entities.UserDocument

internal class FileItemsListContent(
    private val files: List<UserDocument>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // No key is passed, so items are identified only by their index position.
        lazyRow.items(
            count = files.size,
            itemContent = {
                FileItem(
                    files[it]
                )
            }
        )
    }
}

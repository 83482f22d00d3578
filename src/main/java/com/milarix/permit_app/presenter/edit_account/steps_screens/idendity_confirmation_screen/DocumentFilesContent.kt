/*
 * Adds one lazy-row item per file of the document, and a single shared DocumentFileItem draws each
 * one.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import androidx.compose.foundation.lazy.LazyListScope
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument
import com.milarix.shared_app_lib.domain.entities.system.FileData

internal class DocumentFilesContent(
    private val document: DriverDocument,
    private val onRemoveImage: (FileData) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val items = document.files
        val typeLookup = ItemTypeLookup(NoContentType, items)
        val item = DocumentFileItem(items, document, onRemoveImage)
        lazyRow.items(
            count = items.size,
            key = null,
            contentType = typeLookup,
            itemContent = { index -> item(this, index) }
        )
    }
}

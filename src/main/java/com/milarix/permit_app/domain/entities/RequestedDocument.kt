/*
 * Serializable requested-document record, grouped by a FoldersName category and flagged mandatory
 * or optional.
 */
package com.milarix.permit_app.domain.entities

import com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen.FoldersName
import kotlinx.serialization.Serializable

@Serializable
data class RequestedDocument(
    val title: String,
    val category: FoldersName,
    val isMandatory: Boolean,
    val description: String,
    val requestedAt: Long = System.currentTimeMillis()
)

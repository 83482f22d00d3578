/*
 * Serializable value holding one user document's metadata; every field has a default, so it can be
 * built with no arguments.
 */
package com.milarix.permit_app.domain.entities

import com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen.FoldersName
import com.milarix.shared_app_lib.domain.entities.system.DocumentState
import kotlinx.serialization.Serializable

/**
 * If no timestamp is given, the default takes the clock time at construction or decoding.
 */
@Serializable
data class UserDocument(
    val title: String = "",
    val category: FoldersName? = null,
    val state: DocumentState? = null,
    val files: List<String> = listOf(),
    val downloadUrl: String = "",
    val timestamp: Long = System.currentTimeMillis()
)

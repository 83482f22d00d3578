/*
 * Groups a document's uploaded files with its category, name, review state and admin comment.
 */
package com.milarix.shared_app_lib.domain.entities.system

data class DriverDocument(
    val category: String,
    val files: List<FileData>,
    val name: String,
    val state: DocumentState,
    val adminComment: String,
    val imageCount: Int
)

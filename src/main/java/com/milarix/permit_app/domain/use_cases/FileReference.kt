/*
 * Pairs a file's path with its name as one immutable value.
 */
package com.milarix.permit_app.domain.use_cases

data class FileReference(
    val path: String,
    val fileName: String
)

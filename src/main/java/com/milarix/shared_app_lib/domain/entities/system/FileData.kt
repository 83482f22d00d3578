/*
 * Describes one stored file; every field has a default, so FileData() builds an empty record.
 */
package com.milarix.shared_app_lib.domain.entities.system

/**
 * The timestamp default is read at construction, giving the current wall-clock time in
 * milliseconds.
 */
data class FileData(
    val id: String = "",
    val fileName: String = "",
    val filePath: String = "",
    val downloadUrl: String = "",
    val timestamp: Long = System.currentTimeMillis()
)

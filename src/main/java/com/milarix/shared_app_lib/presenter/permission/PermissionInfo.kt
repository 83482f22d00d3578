/*
 * Holds one permission's identifier with its display name, description and animation URL.
 */
package com.milarix.shared_app_lib.presenter.permission

data class PermissionInfo(
    val permission: String,
    val name: String,
    val description: String,
    val lottieUrl: String
)

/*
 * Account setup states: idle, in progress with a progress value and step label, success, or
 * failure with a message.
 */
package com.milarix.shared_app_lib.data.enums

sealed class SettingUpAccountState {
    object Idle : SettingUpAccountState()
    data class SettingUpProfile(val progress: Int, val step: String) : SettingUpAccountState()
    object Success : SettingUpAccountState()
    data class Failed(val error: String) : SettingUpAccountState()
}

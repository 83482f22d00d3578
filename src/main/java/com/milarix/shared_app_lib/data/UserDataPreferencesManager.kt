/*
 * Stores one UserData object as JSON under a single key in app-private SharedPreferences. Saving
 * overwrites any earlier value, reading decodes the stored value or returns null when nothing is
 * stored, and clearing removes the key.
 */
package com.milarix.shared_app_lib.data

import android.content.Context
import android.content.SharedPreferences
import com.milarix.shared_app_lib.domain.entities.UserData
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UserDataPreferencesManager(
    context: Context
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            PREF_NAME,
            Context.MODE_PRIVATE
        )

    fun saveUserData(user: UserData) {
        val jsonString = Json.Default.encodeToString(user)
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // disk failure is not reported here.
        sharedPreferences.edit()
            .putString(
                KEY_User_Data,
                jsonString
            ).apply()
    }

    fun getUserData(): UserData? {
        val jsonString = sharedPreferences.getString(
            KEY_User_Data,
            null
        ) ?: return null

        // Only a missing key yields null; stored text that does not decode as UserData throws
        // instead.
        return Json.Default.decodeFromString(jsonString)
    }

    fun clearUserData() {
        sharedPreferences.edit().remove(KEY_User_Data)
            .apply()
    }

    companion object {
        private const val PREF_NAME =
            "user_data_pref"
        private const val KEY_User_Data =
            "key_user_data"
    }
}

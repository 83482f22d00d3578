/*
 * Keeps one Driver on the device as a JSON string under a single key in private shared
 * preferences. Saving overwrites it, reading decodes it and clearing removes it.
 */
package com.milarix.permit_app.data

import android.content.Context
import android.content.SharedPreferences

import com.milarix.shared_app_lib.domain.entities.Driver

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class DriverPreferencesManager(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun saveDriver(driver: Driver) {
        // apply() writes to disk in the background, so saveDriver returns before the write is
        // finished.
        sharedPreferences.edit()
            .putString(KEY_DRIVER, Json.encodeToString(Driver.serializer(), driver))
            .apply()
    }

    fun getDriver(): Driver? {
        val driverJson = sharedPreferences.getString(KEY_DRIVER, null)
        // Returns null when nothing was saved, and a stored JSON null also decodes to null, while
        // malformed JSON makes decodeFromString throw.
        return driverJson?.let { Json.decodeFromString(Driver.serializer().nullable, it) }
    }

    fun clearDriver() {
        sharedPreferences.edit().remove(KEY_DRIVER).apply()
    }

    companion object {
        private const val PREF_NAME = "driver_prefs"
        private const val KEY_DRIVER = "key_driver"
    }
}

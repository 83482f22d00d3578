/*
 * Keeps a new-user flag in the private SharedPreferences file "user_preferences". The stored
 * boolean is inverted: setUserAsNotNew writes true, resetNewUser writes false, and isNewUser reads
 * true when the key is absent or false.
 */
package com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class UserPrefrences @Inject constructor(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    // A stored value of true marks the user as no longer new.
    val isNewUser: Boolean
        get() = !sharedPreferences.contains(KEY_NEW_USER) || !sharedPreferences.getBoolean(KEY_NEW_USER, true)
    /**
     * apply saves to disk asynchronously, but isNewUser sees the new value at once.
     */
    fun setUserAsNotNew() { sharedPreferences.edit().putBoolean(KEY_NEW_USER, true).apply() }
    /**
     * Writing false instead of removing the key still makes isNewUser true.
     */
    fun resetNewUser() {
        sharedPreferences.edit().putBoolean(KEY_NEW_USER, false).apply()
    }




    companion object {
        private const val PREF_NAME = "user_preferences"
        private const val KEY_NEW_USER = "is_new_user"
    }
}

// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: a random token made once per install and kept in the app's SharedPreferences (no messaging service).
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String>
        @Synchronized get() {
            val prefs = FirebaseApp.getInstance().applicationContext
                .getSharedPreferences("firebase-messaging-standin", Context.MODE_PRIVATE)
            val token = prefs.getString("token", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

package com.milarix.permit_app.presenter.requests_sheet

import com.google.firebase.auth.FirebaseAuth

/**
 * The signed-in driver. requireData is read when an action runs and throws when nobody is
 * signed in.
 */
internal object USER_DRIVER {

    class Data(val userId: String)

    fun requireData(): Data {
        val user = FirebaseAuth.getInstance().currentUser
            ?: throw IllegalStateException("User not authenticated")
        return Data(user.uid)
    }
}

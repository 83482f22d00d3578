/*
 * Supplies a shared profile-screen callback whose invocation does nothing.
 */
package com.milarix.permit_app.presenter.profile_screen

object ProfileScreenNoOp : () -> Unit {
    override fun invoke() {}
}

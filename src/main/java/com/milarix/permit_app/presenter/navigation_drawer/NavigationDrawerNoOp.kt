/*
 * Supplies a shared zero-argument callback whose invocation has no effect.
 */
package com.milarix.permit_app.presenter.navigation_drawer

object NavigationDrawerNoOp : () -> Unit {
    override fun invoke() {}
}

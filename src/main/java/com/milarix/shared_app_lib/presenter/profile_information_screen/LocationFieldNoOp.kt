/*
 * Provides one shared do-nothing (String) -> Unit callback that ignores its text.
 */
package com.milarix.shared_app_lib.presenter.profile_information_screen

internal object LocationFieldNoOp : (String) -> Unit {
    override fun invoke(text: String) {}
}

/*
 * Provides one shared no-argument callback whose invocation has no effect.
 */
package com.milarix.shared_app_lib.presenter.profile_information_screen

internal object PersonalInformationNoOp : () -> Unit {
    override fun invoke() {}
}

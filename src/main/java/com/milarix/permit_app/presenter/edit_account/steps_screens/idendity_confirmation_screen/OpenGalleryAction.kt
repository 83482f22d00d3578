/*
 * A function object whose invocation forwards directly to the supplied callback.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

internal class OpenGalleryAction(
    private val openGallery: () -> Unit
) : () -> Unit {
    override operator fun invoke() =
        openGallery()
}

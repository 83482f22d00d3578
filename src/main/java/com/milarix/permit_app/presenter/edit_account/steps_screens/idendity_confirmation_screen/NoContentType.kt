package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

// Gives every item the same (null) content type
object NoContentType : (Any) -> Nothing? {
    /**
     * Typed Nothing? so it fits any (Any) -> Any? content-type lambda.
     */
    override fun invoke(item: Any): Nothing? = null
}

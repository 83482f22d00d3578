package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

/**
 * Two fixed constants, with ordinals 0 and 1.
 */
enum class FoldersName {
    IDENDITYCARD,
    DRIVINGLICENSE
}

/*
 * Turns a per-item key function into a lookup by index over items.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}

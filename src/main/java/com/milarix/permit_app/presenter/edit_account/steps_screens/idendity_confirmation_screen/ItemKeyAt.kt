package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

// Maps an item index to the value the given function produces for the item at that index.
internal class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie within items, otherwise the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}

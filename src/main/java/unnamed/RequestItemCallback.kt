/*
 * A top-level function value taking a String that does nothing when invoked.
 */
package unnamed

val RequestItemCallback: (String) -> Unit = {}

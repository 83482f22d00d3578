/*
 * A click handler function object that does nothing when invoked.
 */
package unnamed

internal class LocationButtonNoopAction () : () -> Unit {
    override fun invoke() : Unit {}
}

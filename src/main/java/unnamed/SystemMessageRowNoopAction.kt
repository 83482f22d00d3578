/*
 * A no-argument click handler object whose invoke does nothing.
 */
package unnamed

internal class SystemMessageRowNoopAction () : () -> Unit {
    override fun invoke() : Unit {}
}

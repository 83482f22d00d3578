/*
 * A function object usable as a click handler; invoking it does nothing.
 */
package unnamed

internal class MessageSystemCardNoopAction : () -> Unit {
    override fun invoke() : Unit {
        // No operation
    }
}

/*
 * Invoice click handler for the wallet card; invoking it does nothing.
 */
package unnamed

internal class WalletCardNoopAction () : () -> Unit {
    override fun invoke() : Unit {}
}

/*
 * Fills one lazy-list item with the wallet card, using the balance and fees from the shared UI
 * state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.milarix.permit_app.presenter.dashboard.UIState
import com.milarix.permit_app.presenter.dashboard.WalletCard

internal class WalletCardItemContent (private val state: State<UIState>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // tripsCompleted is always 12 here, and clicking invoices runs a handler that does
        // nothing.
        WalletCard(
            balance = state.value.walletBalance,
            feesPaid = state.value.feesPayed,
            tripsCompleted = 12,
            onInvoicesClick = WalletCardNoopAction()
        )
    }
}

/*
 * Adds four lazy-list items in fixed order: driver info, wallet card, system messages, then
 * platform updates.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.milarix.permit_app.presenter.dashboard.UIState

internal class LazyColumnContent(private val state: State<UIState>, private val platformUpdates: List<PlatformUpdate>) {
    operator fun LazyListScope.invoke() {
        // Inside apply the content object is the receiver, so invoke() runs its member extension
        // in this item's LazyItemScope.
        item { DriverInfoItemContent(state).apply { invoke() } }
        item { WalletCardItemContent(state).apply { invoke() } }
        item { SystemMessagesItemContent(state).apply { invoke() } }
        item { PlatformUpdatesItemContent(platformUpdates).apply { invoke() } }
    }
}

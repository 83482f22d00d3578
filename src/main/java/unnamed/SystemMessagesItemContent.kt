/*
 * Fills one lazy-list item with the system messages section, reading the message list from the
 * shared UI state on each composition.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.milarix.permit_app.presenter.dashboard.SystemMessagesSection
import com.milarix.permit_app.presenter.dashboard.UIState

internal class SystemMessagesItemContent (private val state: State<UIState>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SystemMessagesSection(messages = state.value.systemMessages)
    }
}

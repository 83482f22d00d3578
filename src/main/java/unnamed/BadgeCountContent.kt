/*
 * Shows the unseen notification count as text, read from shared UI state.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.milarix.permit_app.presenter.dashboard.UIState

internal class BadgeCountContent (private val state: State<UIState>){
    @Composable
    operator fun RowScope.invoke() {
        // Reading state.value here makes the text recompose whenever the count changes.
        Text(text = state.value.unseenNotificationCount.toString())
    }
}

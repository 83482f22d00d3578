/*
 * Draws a clickable menu icon button that passes each click to the callback given at construction.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.milarix.permit_app.presenter.dashboard.MenuIcon

internal class MenuIconContent (private val onMenuClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onMenuClick) {
            MenuIcon(contentDescription = "Menu")
        }
    }

}

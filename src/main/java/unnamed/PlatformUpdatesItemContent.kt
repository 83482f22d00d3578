/*
 * Fills one lazy-list item with the platform updates section, using the list given at construction
 * instead of the UI state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.milarix.permit_app.presenter.dashboard.PlatformUpdatesSection

internal class PlatformUpdatesItemContent (private val platformUpdates: List<PlatformUpdate>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        PlatformUpdatesSection(updates = platformUpdates)
    }

}

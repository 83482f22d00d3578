/*
 * Fills one lazy-list item with the driver section, built from fields of the shared UI state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.milarix.permit_app.presenter.dashboard.DriverInfoSection
import com.milarix.permit_app.presenter.dashboard.UIState

internal class DriverInfoItemContent (private val state: State<UIState>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reading each field through state.value makes this item recompose when any of these five
        // fields change.
        DriverInfoSection(
            driverName = state.value.driverName,
            location = state.value.currentLocation,
            profileImageUrl = state.value.profileImageUrl,
            rating = state.value.rating,
            isLoadingLocation = state.value.loadingLoacation
        )
    }
}

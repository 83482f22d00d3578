/*
 * Adapts a driver into a lazy-list builder that emits one DrivingLicenseItem per licence type.
 */
package com.milarix.permit_app.presenter.profile_screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.milarix.shared_app_lib.domain.entities.Driver

class ProfileHeaderLazyRowContent(private val driver: Driver) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // An empty licence-type list adds no items to the list.
        lazyListScope.items(driver.drivingLicenseTypes) { drivingLicenseType ->
            DrivingLicenseItem(drivingLicenseType)
        }
    }
}

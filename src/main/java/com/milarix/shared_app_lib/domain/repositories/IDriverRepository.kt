/*
 * Declares a suspending fetch of the drivers for a given region.
 */
package com.milarix.shared_app_lib.domain.repositories

import com.milarix.shared_app_lib.domain.entities.Driver

interface IDriverRepository {

    suspend fun getDrivers(region: String): List<Driver>

}

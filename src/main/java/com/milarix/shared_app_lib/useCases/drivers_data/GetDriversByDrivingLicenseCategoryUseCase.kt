/*
 * Passes a driving-license id straight to the repository and returns its driver-list flow without
 * filtering or mapping.
 */
package com.milarix.shared_app_lib.useCases.drivers_data

import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetDriversByDrivingLicenseCategoryUseCase @Inject constructor(
    private val userDataRepository: IUserDataRepository
) {
    /**
     * Each emission is whatever list the repository produces for that id.
     */
    suspend operator fun invoke(
        drivingLicenseId: String
    ): Flow<List<Driver>> = userDataRepository.getDriversByDrivingLicenseCategory(drivingLicenseId)
}

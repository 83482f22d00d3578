/*
 * Wraps the repository's licence assignment in a cold Flow: nothing runs until it is collected,
 * and the collector then gets Loading followed by the Boolean result or an error.
 */
package com.milarix.permit_app.domain.use_cases

import com.milarix.permit_app.data.Response
import com.milarix.permit_app.domain.repositories.IAccountRepository
import com.milarix.shared_app_lib.domain.entities.DrivingLicense
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DefineDriverDrivingLicenseUseCase @Inject constructor(
    val repository: IAccountRepository
) {
    fun execute(driverId: String, drinvingLicense: List<DrivingLicense>): Flow<Response<Boolean>> =
        flow {
        emit(Response.Loading)
        // If this call throws, the catch operator emits Response.Error after Loading, and a null
        // exception message becomes the string "null".
        val success = repository.defineDriverDrivingLicense(driverId,drinvingLicense)
        emit(Response.Success(success))
    }.catch { e ->
        emit(Response.Error(e.message.toString()))
    }


}

/*
 * Defines the driver-account contract that use cases receive by injection: lookups return nullable
 * entities, while creation, deletion, upsert and licence assignment report their outcome as a
 * Boolean.
 */
package com.milarix.permit_app.domain.repositories

import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.DrivingLicense
import com.milarix.shared_app_lib.domain.entities.UserData
import java.io.IOException

interface IAccountRepository {
    suspend fun getAccount(driverId: String): Driver?

    suspend fun defineDriverDrivingLicense(
        driverId: String,
        drinvingLicense: List<DrivingLicense>
    ): Boolean
    suspend fun getSignedInUser(): UserData?

    @Throws(IOException::class)
    suspend fun UpdateProfilePicture(
        driverId: String,
        profilePicture: String
    ):String

    suspend fun createAccount(driver: Driver): Boolean
    /**
     * deleteAccount, upsertAccount and signOut are not suspend functions, so they can be called
     * outside a coroutine.
     */
    fun deleteAccount(driver: Driver): Boolean
    fun upsertAccount(driver: Driver): Boolean
    fun signOut()
}

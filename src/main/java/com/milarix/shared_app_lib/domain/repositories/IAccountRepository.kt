/*
 * Declares account lookup by driver ID plus upsert and delete, each reporting success as a
 * Boolean.
 */
package com.milarix.shared_app_lib.domain.repositories

import com.milarix.shared_app_lib.domain.entities.UserData

interface IAccountRepository {
    suspend fun getAccount(driverId: String): UserData
    fun upsertAccount(user: UserData): Boolean
    fun deleteAccount(user: UserData): Boolean
}

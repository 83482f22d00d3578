/*
 * Declares user storage in which most calls name the collection to use: insert, single lookup and
 * paged listing, plus driver queries by licence category, documents or a list of IDs.
 */
package com.milarix.shared_app_lib.domain.repositories

import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.UserData
import com.milarix.shared_app_lib.domain.entities.system.FileData
import kotlinx.coroutines.flow.Flow

interface IUserDataRepository {
    suspend fun insert(user: UserData, collectionName: String)
    suspend fun getUserData(collectionName: String, userId: String): UserData?
    /**
     * A null lastUser asks for the first page.
     */
    suspend fun getUsers(collectionName: String, limit: Int, lastUser: UserData?): Flow<List<UserData>>
    suspend fun getDriversByDrivingLicenseCategory(drivingLicenseId: String): Flow<List<Driver>>
    suspend fun getDriverDocuments(driverId: String): Flow<List<FileData>>
    /**
     * Takes any collection name, yet its results are typed as Driver.
     */
    suspend fun getUsersByIds(collectionName: String, userIds: List<String>): List<Driver>
}

package com.milarix.permit_app.domain.use_cases

import com.milarix.permit_app.data.DriverPreferencesManager
import com.milarix.permit_app.data.Response
import com.milarix.permit_app.domain.repositories.IAccountRepository
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.UserData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetDriverAccountUseCase @Inject constructor(
    val accountRepository: IAccountRepository,
    val driverPreferencesManager: DriverPreferencesManager
) {
    fun execute(signedInUser: UserData): Flow<Response<Driver?>> = flow {
        // Loading is always emitted first, before any repository call.
        emit(Response.Loading)
        val driver: Driver?
        try {
            driver = accountRepository.getAccount(signedInUser.id)
            // The driver is cached before anything is emitted, so a failed load or cache write
            // gives Error alone. A null driver is still emitted as Success but is never cached.
            if (driver != null) {
                driverPreferencesManager.saveDriver(driver)
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            emit(Response.Error(e.message.toString()))
            return@flow
        }
        // Emitted outside the try, so an exception thrown by the collector reaches it unchanged.
        emit(Response.Success(driver))
    }

    suspend fun getLocalDriverInformation(): Flow<Response<UserData?>> = flow {
        emit(Response.Loading)
            // A cached driver wins. The repository is consulted only when the cache is empty.
            val driver = driverPreferencesManager.getDriver()
            if (driver != null) {
                emit(Response.Success(driver))
            }else {
                // No cached driver: fall back to the signed-in user from the repository
                val data = accountRepository.getSignedInUser()
                emit(Response.Success(data))
            }



    }.catch {
        // Exceptions thrown upstream, including from getSignedInUser, end the flow with Error.
        emit(Response.Error(it.message.toString()))
    }
}

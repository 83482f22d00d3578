package com.milarix.permit_app.domain.use_cases

import com.milarix.permit_app.data.DriverPreferencesManager
import com.milarix.permit_app.domain.repositories.IAccountRepository
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    private val repository: IAccountRepository,
    private val driverPreferencesManager: DriverPreferencesManager 
) {
    suspend fun execute() {
        // After clearing, getLocalDriverInformation falls back to the repository's signed-in user.
        driverPreferencesManager.clearDriver()
    }
}

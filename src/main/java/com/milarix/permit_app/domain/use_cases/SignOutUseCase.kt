package com.milarix.permit_app.domain.use_cases

import com.milarix.permit_app.data.DriverPreferencesManager
import com.milarix.permit_app.domain.repositories.IAccountRepository
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    private val repository: IAccountRepository,
    private val driverPreferencesManager: DriverPreferencesManager 
) {
    suspend fun execute() {
        // Ends the repository's session too, so getLocalDriverInformation finds no signed-in user
        // to fall back to after the cached driver is cleared.
        repository.signOut()
        driverPreferencesManager.clearDriver()
    }
}

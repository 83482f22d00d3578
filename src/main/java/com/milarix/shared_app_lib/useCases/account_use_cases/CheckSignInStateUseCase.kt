package com.milarix.shared_app_lib.useCases.account_use_cases

import com.google.firebase.auth.FirebaseAuth
import com.milarix.shared_app_lib.data.enums.SignInStates
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckSignInStateUseCase @Inject constructor(
    private val auth: FirebaseAuth,
    private val userDataRepo: IUserDataRepository,
    private val userPrefrences: UserPrefrences,
) {
    /**
     * The flow is cold, so auth and the repository are read on each collection and never when
     * execute is called.
     */
    suspend fun execute(collectionName: String): Flow<SignInStates> {
        return flow {
            // Initial state
            emit(SignInStates.INITIAL)

            // Check if user is currently signed in
            val currentUser = auth.currentUser
            // A signed-out user never reaches the repository. Only the stored new-user flag picks
            // SIGNED_OUT or SignInRequired.
            if (currentUser == null) {
                // User is not signed in, check if they are a new user
                if (userPrefrences.isNewUser) {
                    emit(SignInStates.SIGNED_OUT)
                } else {
                    // User is not a new user, they may need to sign in
                    emit(SignInStates.SignInRequired)
                }
            } else {
                // User is signed in, check if they have an account
                val uId = currentUser.uid
                // A null result means this uid has no record in collectionName.
                val userData = userDataRepo.getUserData(collectionName, uId)
                if (userData != null) {
                    emit(SignInStates.ACCOUNT_FOUND)
                } else {
                    emit(SignInStates.ACCOUNT_SETUP_REQUIRED)
                }
            }
        }
    }
}

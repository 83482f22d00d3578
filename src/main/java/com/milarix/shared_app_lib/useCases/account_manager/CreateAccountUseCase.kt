package com.milarix.shared_app_lib.useCases.account_manager

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.milarix.shared_app_lib.data.enums.SettingUpAccountState
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.entities.UserData
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class CreateAccountUseCase @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth,
    private val fileUploadUtilities: FileUploadUtilities,
    private val userDataRepository: UserDataRepository
) {

    /**
     * Fills in uid and messaging token, stores the user, then uploads any picked image; onProgress
     * fires only in the upload branch. Any failure on the way is reported through onFailure.
     */
    suspend fun execute(userData: UserData, collectionName: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit, onProgress: (SettingUpAccountState) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                val currentUser = auth.currentUser
                // Throws when nobody is signed in; the catch below reports it through onFailure.
                val uid = currentUser?.uid ?: throw Exception("User not authenticated")

                val token = Firebase.messaging.token.await()
                userData.firebaseCloudMessaging = token
                userData.id = uid
                if (userData.profileImage.isEmpty()) {
                    // No image picked: store a default placeholder and skip the upload
                    userData.profileImage = "https://assets.example/wp-content/uploads/610-6104451_image-placeholder-png-user-profile-placeholder-image-png-1.jpg"
                    userDataRepository.insert(userData, collectionName)
                    onSuccess()
                } else {
                    // Stored before the upload, so the record holds the local URI string until the
                    // download URL replaces it.
                    userDataRepository.insert(userData, collectionName)
                    uploadProfileImage(uid, userData.profileImage, collectionName, onProgress)
                    onSuccess()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private suspend fun uploadProfileImage(userId: String, profileImageUri: String, collectionName: String, onSettingUpUser: (SettingUpAccountState) -> Unit) {
        val uri = Uri.parse(profileImageUri)
        // One fixed path per user, so a later upload replaces the earlier file.
        val storagePath = "users_files/clients/$userId/profile_image.jpg"

        withContext(Dispatchers.IO) {
            fileUploadUtilities.uploadFile(uri, storagePath,
                { progress ->
                    onSettingUpUser(SettingUpAccountState.SettingUpProfile(progress, "Setting up profile image..."))
                },
                { downloadUrl ->
                    this.launch {
                        // Swaps the stored local URI for the uploaded file's download URL.
                        firestore.collection(collectionName).document(userId)
                            .update("profileImage", downloadUrl)
                            .await() // Ensure this operation is also awaited
                    }
                },
                { exception ->
                    // Ends execute, whose catch passes the failure on to its onFailure.
                    throw exception
                }
            )
        }
    }


}

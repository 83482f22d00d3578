/*
 * Creates a driver's account record for the signed-in user, then uploads the driver's profile
 * image and document files to storage, and records each upload in Firestore. execute fills in the
 * driver's id, messaging token and starting account state, and inserts the driver into "drivers".
 * It then runs the profile image upload and the document uploads one after another. Progress and
 * the final result go back to the caller only through the three callback functions. Account-state
 * writes made from upload callbacks run in coroutines launched inside the surrounding withContext
 * scope.
 */
package com.milarix.permit_app.domain.use_cases.account_use_cases

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.milarix.shared_app_lib.data.enums.SettingUpAccountState
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.entities.AccountState
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class CreateAccountUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val fileUploadUtilities: FileUploadUtilities,
) {

    /**
     * Reports results only through the callbacks and never rethrows. The two private upload
     * helpers are only ever called from here.
     */
    suspend fun execute(
        driver: Driver,
        onSuccess: (SettingUpAccountState) -> Unit,
        onFailure: (SettingUpAccountState) -> Unit,
        documents:  List<DriverDocument>,
        onProgress: (SettingUpAccountState) -> Unit,

    ){
        withContext(Dispatchers.IO) {
            try {
                // A missing user throws here, so the catch at the end reports Failed("User not
                // authenticated") before anything is written.
                val userId: String = auth.currentUser?.uid?: throw Exception("User not authenticated")
                val token: String = FirebaseMessaging.getInstance().token.await()
                // Changes the caller's Driver in place before the insert, so the stored record
                // already carries the id, the token and the starting state.
                driver.run {
                    firebaseCloudMessaging = token
                    id = userId
                    // Every new account starts here. It moves to PENDING_VERIFICATION only once
                    // uploadDocuments reaches onDocumentsUploaded.
                    accountState = AccountState.UPLOAD_DOCUMENTS_REQUIRED
                }

                //setup account profile
                userDataRepository.insert(driver, "drivers")

                //upload profile image if there is any
                if (driver.profileImage.isNotEmpty()) uploadProfileImage(userId,driver.profileImage, onProgress)

                //upload list of given files
                if (documents.isNotEmpty()) {
                    // Runs only when there are documents, so an account with no documents stays in
                    // UPLOAD_DOCUMENTS_REQUIRED.
                    uploadDocuments(
                        userId = userId,
                        documents = documents,
                        onUploadingFileProgress = onProgress,
                        onDocumentsUploaded = {
                            launch {
                                firestore.collection("drivers").document(userId)
                                    .update("accountState", AccountState.PENDING_VERIFICATION).await()
                            }
                        },
                        onFailure =  {
                            launch {
                                firestore.collection("drivers").document(userId)
                                    .update("accountState", AccountState.UPLOAD_DOCUMENTS_REQUIRED).await()
                                // This is execute's own onFailure parameter, not the lambda passed
                                // to uploadDocuments. It runs after the state is reset to
                                // UPLOAD_DOCUMENTS_REQUIRED.
                                onFailure(
                                    SettingUpAccountState.Failed(
                                        it.message ?: "An error occurred"
                                    )
                                )
                            }
                        }
                    )
                }
                // Reached once the insert and both helpers return without throwing. Writes
                // launched from upload callbacks may still be in progress at this point, because
                // withContext waits for its child coroutines only after this block ends.
                onSuccess(SettingUpAccountState.Success)
            } catch (e: Exception) {
                // Catches failures from the auth check, the token fetch, the insert, and any
                // upload failure rethrown by the helpers' onFailure lambdas. A null message
                // becomes "An error occurred".
                onFailure(SettingUpAccountState.Failed( e.message ?: "An error occurred"))
            }
        }
    }

    /**
     * Uploads to the same storage path every time for a given user, so a later upload replaces the
     * earlier image. Progress is reported as a SettingUpProfile step.
     */
    private  suspend fun uploadProfileImage(
        userId: String,
        profileImageUri: String,
        onSettingUpUser: (SettingUpAccountState) -> Unit,
    ){
        withContext(Dispatchers.IO) {
            fileUploadUtilities.uploadFile(
                fileUri = Uri.parse(profileImageUri),
                storagePath = "users_files/drivers/$userId/profile_image.jpg",
                onProgress = { progress ->
                    onSettingUpUser(
                        SettingUpAccountState.SettingUpProfile(
                            progress,
                            "Setting up profile image..."
                        )
                    )
                },
                onCompletion = {
                    launch {
                        // Stores the value passed to onCompletion as the profile image.
                        firestore.collection("drivers").document(userId)
                            .update("profileImage", it).await()
                    }
                },
                onFailure = {
                    throw it
                }
            )
        }
    }

    private suspend fun uploadDocuments(
        userId:String,
        documents:List<DriverDocument>,
        onUploadingFileProgress:(SettingUpAccountState)->Unit,
        onDocumentsUploaded:() -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Uploads files one at a time in list order. For example, category id_card with fileIndex
        // 0 for user u1 goes to users_files/drivers/u1/documents/id_card/id_card_1.jpg.
        documents.forEachIndexed { docIndex, document ->
            document.files.forEachIndexed { fileIndex, fileData ->
                val storagePath = "users_files/drivers/$userId/documents/${document.category}/${document.category}_${fileIndex + 1}.jpg"
                val fileUri = Uri.parse(fileData.filePath)
                // A coroutine launched in the onCompletion lambda is a child of this withContext
                // scope. This withContext does not return until that launched coroutine completes.
                withContext(Dispatchers.IO) {
                    // Overall progress is computed as (docIndex * 100 + progress) / documents.size
                    // and capped at 100. With 2 documents, docIndex 1 and a file progress of 40,
                    // that gives (100 + 40) / 2 = 70.
                    fileUploadUtilities.uploadFile(
                        fileUri = fileUri,
                        storagePath = storagePath,
                        onProgress = { progress ->
                            val totalProgress = ((docIndex * 100 + progress) / documents.size)
                            onUploadingFileProgress(
                                SettingUpAccountState.SettingUpProfile(
                                    progress = totalProgress.coerceAtMost(100),
                                    step = "Uploading ${document.name} (${fileIndex + 1}/${document.files.size})"
                                )
                            )
                        },
                        onCompletion = { downloadUrl ->
                            val uploadedFile = fileData.copy(
                                fileName = storagePath.substringAfterLast("/"),
                                filePath = storagePath,
                                downloadUrl = downloadUrl
                            )
                            launch {
                                // Each file is its own document, named after its category and
                                // number ("driving_license_1"), in the FileData form that
                                // getDriverDocuments reads back and groups by category.
                                firestore.collection("drivers")
                                    .document(userId)
                                    .collection("documents")
                                    .document("${document.category}_${fileIndex + 1}")
                                    .set(uploadedFile)
                                    .await()

                            }
                        },
                        onFailure = {
                            // Puts the account state back, then stops the uploads so that execute
                            // reports the failure too.
                            onFailure(it)
                            throw it
                        }
                    )
                }
            }
        }
        // Reached only after every file's upload call has returned without throwing. Any throw
        // from onFailure skips this line, so the state is not set to PENDING_VERIFICATION.
        onDocumentsUploaded()
    }
}

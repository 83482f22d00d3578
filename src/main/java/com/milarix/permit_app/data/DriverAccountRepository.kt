package com.milarix.permit_app.data

import android.content.Context
import android.net.Uri

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.milarix.permit_app.domain.repositories.IAccountRepository
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.DrivingLicense
import com.milarix.shared_app_lib.domain.entities.UserData

import java.io.FileNotFoundException

import javax.inject.Inject

import kotlinx.coroutines.tasks.await

/**
 * Repository for driver account operations backed by Firebase
 */
class DriverAccountRepository @Inject constructor (
    val auth: FirebaseAuth,
    val firestore: FirebaseFirestore,
    val storage : FirebaseStorage,
    val context : Context
) : IAccountRepository {



    override fun upsertAccount(driver: Driver): Boolean {
        return false
    }

    /**
     * Creates a new account in the Firestore database.
     *
     * @param driver The driver data to be created.
     * @return A boolean indicating success or failure.
     */
    override suspend fun createAccount(driver: Driver): Boolean {
        val firestore = FirebaseFirestore.getInstance()
        val driversCollection = firestore.collection("drivers")
        // set replaces the whole document keyed by driver.id. The result is true only once the
        // write completes; a failed write throws from await instead of returning false.
        return driversCollection.document(driver.id).set(driver).await().let { true }
    }

    override suspend fun getAccount(driverId: String): Driver? {
        return firestore.collection("drivers").document(driverId)
            .get()
            .await()
            .let {
                // A missing driver document yields null rather than an exception.
                if (it.exists()) {
                    it.toObject(Driver::class.java)
                } else {
                    null
                }
            }
    }

    override suspend fun getSignedInUser(): UserData {
        // Throws when nobody is signed in. Missing name, email, phone or photo become empty strings.
        val currentUser = auth.currentUser ?: throw Exception("user not signed in")
        return UserData(
            id = currentUser.uid,
            userName = currentUser.displayName ?: "", // Retrieves the display name
            email = currentUser.email ?: "", // Retrieves the email
            phoneNumber = currentUser.phoneNumber ?: "", // Retrieves the phone number
            profileImage = currentUser.photoUrl?.toString() ?: "" // Retrieves the profile picture URL
        )
    }


    override fun deleteAccount(driver: Driver): Boolean {
        return false
    }

    override fun signOut() {
        auth.signOut()
    }

    override suspend fun defineDriverDrivingLicense(
        driverId: String,
        drinvingLicense: List<DrivingLicense>
    ): Boolean {
       try {
           // update replaces the whole drivingLicenseTypes field with this list and fails if the
           // driver document does not exist.
           firestore.collection("drivers").document(driverId).update("drivingLicenseTypes", drinvingLicense).await()
           return true
       } catch (exception: Exception) {
           throw exception
       }
    }




    override suspend fun UpdateProfilePicture(driverId: String, profilePicture: String): String {
        try {
            val storageReference = storage.reference
            val file = Uri.parse(profilePicture)
            // A null stream from the resolver becomes a FileNotFoundException.
            val inputStream = context.contentResolver.openInputStream(file) ?: throw FileNotFoundException("Unable to open URI: $file")
            val picRef = storageReference.child("uploads/$driverId/profileImage/${file.lastPathSegment}")
            val uploadTask = picRef.putStream(inputStream)
            // The download URL is requested only after the upload succeeds; otherwise the upload's
            // exception is rethrown. The stream is closed either way.
            val downloadUrl = inputStream.use {
                uploadTask.continueWithTask { task ->
                    if (!task.isSuccessful) task.exception?.let { throw it }
                    picRef.downloadUrl
                }.await()
            }
            return downloadUrl.toString()
        } catch (exception: Exception) {
            throw exception
        }
    }
}

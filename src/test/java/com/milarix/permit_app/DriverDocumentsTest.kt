/*
 * Runs account creation and document reading directly, without the UI, and checks what is stored
 * under drivers/{uid} and how it reads back. createAccount runs CreateAccountUseCase on a blank
 * Driver and gathers every state reported through its two state callbacks into one list. document
 * builds a DriverDocument whose expected image count is the number of Uris given, and photo writes
 * a real PNG to the cache dir. Each test first signs in its own number, because both use cases are
 * given the FirebaseAuth instance and the stored paths hold the uid.
 */
package com.milarix.permit_app

import android.graphics.Bitmap
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.milarix.permit_app.domain.use_cases.account_use_cases.CreateAccountUseCase
import com.milarix.shared_app_lib.data.enums.SettingUpAccountState
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.entities.AccountState
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.system.DocumentState
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument
import com.milarix.shared_app_lib.domain.entities.system.FileData
import com.milarix.shared_app_lib.useCases.document_use_cases.GetDriverDocumentUseCase
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities
import java.io.File
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The rules account creation rests on: what it writes to drivers/{uid}/documents and what a failed upload leaves. */
class DriverDocumentsTest : AppTest() {

    /**
     * A getter, so each use builds a repository over the current test's Firestore and Application,
     * both renewed per test by startFromScratch.
     */
    private val repository get() = UserDataRepository(firestore, app)

    @Test
    fun uploadedDocumentsAreReadBackByCategory() {
        val uid = signIn("+213555000555")
        // Two categories: a licence with two photos and an identity card with one.
        val reported = createAccount(document("driving_license", photo(), photo()), document("identity_card", photo()))

        // Only the last reported state decides success; earlier entries may be other states.
        assertEquals(SettingUpAccountState.Success, reported.last())
        // After every upload succeeds, the stored driver waits for verification.
        assertEquals(AccountState.PENDING_VERIFICATION, storedDriver(uid).accountState)
        val read = runBlocking { GetDriverDocumentUseCase(repository, auth)().first() }
        // Each triple is category, display name and file count; the display names come from the
        // reading side, since document() never passes them.
        assertEquals(
            listOf(Triple("driving_license", "Driving License", 2), Triple("identity_card", "Identity Card", 1)),
            read.map { Triple(it.category, it.name, it.files.size) }
        )
        // Each download URL is a file Uri whose path exists on disk; the !! fails the test for a
        // URL without a path.
        assertTrue(read.flatMap { it.files }.all { File(Uri.parse(it.downloadUrl).path!!).isFile })
    }

    @Test
    fun aFailedUploadReportsTheFailureAndLeavesTheDocumentsRequired() {
        val uid = signIn("+213555000666")
        // Points at a file that was never created, so reading it for upload fails.
        val reported = createAccount(document("identity_card", Uri.fromFile(File(app.cacheDir, "gone.png"))))

        // The isNotEmpty check matters because all() is true on an empty list.
        assertTrue(reported.isNotEmpty() && reported.all { it is SettingUpAccountState.Failed })
        // The driver record is still written, but it keeps asking for documents.
        assertEquals(AccountState.UPLOAD_DOCUMENTS_REQUIRED, storedDriver(uid).accountState)
    }

    /** Decoded for real, as a device does (Robolectric's default decoder reads anything as an image). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFileThatIsNoImageFailsTheUploadInsteadOfSendingAnEmptyFile() {
        val uid = signIn("+213555000777")
        // A text file that native decoding cannot turn into a bitmap.
        val notAnImage = File(app.cacheDir, "notes.txt").apply { writeText("not an image") }
        val reported = createAccount(document("identity_card", Uri.fromFile(notAnImage)))

        // As above, isNotEmpty keeps an empty report from passing.
        assertTrue(reported.isNotEmpty() && reported.all { it is SettingUpAccountState.Failed })
        // No document entry is stored for the file that failed.
        assertTrue(firestore.collection("drivers").document(uid).collection("documents").get().result.isEmpty)
    }

    @Test
    fun aLicenceWithOneOfItsTwoImagesStillAsksForTheSecond() {
        val uid = signIn("+213555000888")
        // Writes one licence file record by hand, bypassing the upload, so exactly one of the
        // licence's images exists.
        firestore.collection("drivers").document(uid).collection("documents").document("driving_license_1")
            .set(FileData(fileName = "driving_license_1.jpg", filePath = "users_files/drivers/$uid/documents/driving_license/driving_license_1.jpg"))
        val licence = readDocuments().first { it.category == "driving_license" }

        // One file is found and two images are expected, so the reader still reports the second
        // one as missing.
        assertEquals(1 to 2, licence.files.size to licence.imageCount)
    }

    @Test
    fun aRequiredDocumentWithoutFilesIsStillListed() {
        signIn("+213555000999")
        // Only the identity card is uploaded; the licence gets no files.
        createAccount(document("identity_card", photo()))

        // The licence is still listed, with 0 files and 2 expected, next to the identity card with
        // 1 of 1.
        assertEquals(
            listOf(Triple("driving_license", 0, 2), Triple("identity_card", 1, 1)),
            readDocuments().map { Triple(it.category, it.files.size, it.imageCount) }
        )
    }

    private fun readDocuments() = runBlocking { GetDriverDocumentUseCase(repository, auth)().first() }

    /** Runs the wizard's account creation for a new driver; answers what it reported, progress aside. */
    private fun createAccount(vararg documents: DriverDocument): List<SettingUpAccountState> {
        // Synchronized, so additions are not lost if the callbacks run on other threads.
        val reported = Collections.synchronizedList(mutableListOf<SettingUpAccountState>())
        val useCase = CreateAccountUseCase(repository, auth, firestore, FileUploadUtilities(FirebaseStorage.getInstance(), app))
        // runBlocking returns only after execute finishes, so the list is complete when read; both
        // state callbacks feed it and the last lambda is ignored.
        runBlocking { useCase.execute(Driver(), { reported += it }, { reported += it }, documents.toList(), {}) }
        return reported
    }

    /**
     * The expected image count equals the number of photos passed in, so a call with no photos
     * expects zero.
     */
    private fun document(category: String, vararg photos: Uri) = DriverDocument(
        category, photos.map { FileData(fileName = it.lastPathSegment!!, filePath = it.toString()) },
        category, DocumentState.PENDING, "", photos.size
    )

    private fun photo(): Uri {
        // nanoTime in the name keeps two photos made in one test from sharing a file.
        val file = File(app.cacheDir, "photo_${System.nanoTime()}.png")
        // A real PNG, so native decoding in the GraphicsMode test would accept it as an image.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * The !! fails the test when no driver record exists for the uid.
     */
    private fun storedDriver(uid: String): Driver =
        firestore.collection("drivers").document(uid).get().result.toObject(Driver::class.java)!!
}

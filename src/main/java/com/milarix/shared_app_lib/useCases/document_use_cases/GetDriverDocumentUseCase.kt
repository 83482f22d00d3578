package com.milarix.shared_app_lib.useCases.document_use_cases

import com.google.firebase.auth.FirebaseAuth
import com.milarix.shared_app_lib.data.repos.UserDataRepository
import com.milarix.shared_app_lib.domain.entities.system.DocumentState
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument
import com.milarix.shared_app_lib.domain.entities.system.FileData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Locale
import javax.inject.Inject

class GetDriverDocumentUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val auth: FirebaseAuth
) {
    /**
     * Emits one entry per filename category, or the two default placeholders when nobody is signed
     * in or no files exist.
     */
    suspend operator fun invoke(): Flow<List<DriverDocument>> {
        // With no signed-in user there is no id to query, so the placeholders are emitted once and
        // the flow completes.
        val userId = auth.currentUser?.uid ?: return flowOf(generateEmptyDocuments())

        return userDataRepository.getDriverDocuments(userId).map { fileData ->
            if (fileData.isEmpty()) {
                generateEmptyDocuments()
            } else {
                mapFileDataToDriverDocuments(fileData)
            }
        }
    }

    /**
     * The category is the text before the first underscore, so "a_b_c.png" groups under "a"; a
     * name without "_" is its own category.
     */
    private fun mapFileDataToDriverDocuments(
        fileDataList: List<FileData>,
    ): List<DriverDocument> {
        // Group files by category
        val filesByCategory = fileDataList.groupBy { file ->
            // Extract category from filename (the part before the first "_")
            file.fileName.split("_").first()
        }

        // Each group holds at least one file, so requiredFiles always equals the uploaded count
        // and is never 0.
        return filesByCategory.map { (category, files) ->
            // Create one document entry per category
            DriverDocument(
                name = category,
                files = files,
                displayName = getCategoryName(category),
                state = DocumentState.PENDING, // Default state
                tooltip = "",
                requiredFiles = files.size
            )
        }
    }

    private fun getCategoryName(category: String): String {
        return when (category) {
            "driving_license" -> "Driving License"
            "identity_card" -> "Identity Card"
            else -> category.capitalize(Locale.ROOT)
        }
    }

    private fun generateEmptyDocuments(): List<DriverDocument> {
        return listOf(
            DriverDocument(
                name = "driving_license",
                files = emptyList(),
                displayName = "Driving License",
                state = DocumentState.PENDING,
                tooltip = "",
                requiredFiles = 2
            ),
            DriverDocument(
                name = "identity_card",
                files = emptyList(),
                displayName = "Identity Card",
                state = DocumentState.PENDING,
                tooltip = "",
                requiredFiles = 1
            )
        )
    }
}

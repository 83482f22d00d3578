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
     * Emits one entry per filename category, the two required ones always first (as placeholders
     * when nobody is signed in or they have no files).
     */
    suspend operator fun invoke(): Flow<List<DriverDocument>> {
        // With no signed-in user there is no id to query, so the placeholders are emitted once and
        // the flow completes.
        val userId = auth.currentUser?.uid ?: return flowOf(generateEmptyDocuments())

        return userDataRepository.getDriverDocuments(userId).map { fileDataList ->
            if (fileDataList.isEmpty()) {
                generateEmptyDocuments()
            } else {
                mapFileDataToDriverDocuments(fileDataList)
            }
        }
    }

    /**
     * The category is the text before the last underscore, so "driving_license_1.jpg" groups under
     * "driving_license"; a name without "_" is its own category.
     */
    private fun mapFileDataToDriverDocuments(
        fileDataList: List<FileData>,
    ): List<DriverDocument> {
        // Group files by category
        val filesByCategory = fileDataList.groupBy { file ->
            // Extract category from filename (the part before the last "_")
            file.fileName.substringBeforeLast("_")
        }

        // A required category keeps its required image count and is listed even without files;
        // any other category asks for the files it has.
        val required = generateEmptyDocuments()
        return (required.map { it.category } + filesByCategory.keys).distinct().map { category ->
            val files = filesByCategory[category].orEmpty()
            // Create one document entry per category
            DriverDocument(
                category = category,
                files = files,
                name = getCategoryName(category),
                state = DocumentState.PENDING, // Default state
                adminComment = "",
                imageCount = required.find { it.category == category }?.imageCount ?: files.size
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
                category = "driving_license",
                files = emptyList(),
                name = "Driving License",
                state = DocumentState.PENDING,
                adminComment = "",
                imageCount = 2
            ),
            DriverDocument(
                category = "identity_card",
                files = emptyList(),
                name = "Identity Card",
                state = DocumentState.PENDING,
                adminComment = "",
                imageCount = 1
            )
        )
    }
}

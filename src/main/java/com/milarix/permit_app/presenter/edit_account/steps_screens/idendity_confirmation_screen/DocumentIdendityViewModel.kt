/*
 * Holds the identity-confirmation screen's documents in one state flow, loads them when the view
 * model is created, and lets the screen edit them locally. Loading runs the driver-document use
 * case in the view model's scope. It sets a loading flag first and clears it on each emitted list
 * or on an error, where the exception message is stored. The three edit methods rebuild the list
 * and copy only documents whose category matches, so an unknown category leaves the list
 * unchanged. None of the edits call the use case.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.shared_app_lib.domain.entities.system.DocumentState
import com.milarix.shared_app_lib.domain.entities.system.FileData
import com.milarix.shared_app_lib.useCases.document_use_cases.GetDriverDocumentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DocumentIdendityViewModel @Inject constructor(
    private val getDriverDocumentUseCase : GetDriverDocumentUseCase
): ViewModel(){

    private val _state = MutableStateFlow(IdendityConfirmationScreenState())
    val state: StateFlow<IdendityConfirmationScreenState> = _state.asStateFlow()

    init {
        fetchDriverDocuments()
    }
    private fun fetchDriverDocuments(){
        viewModelScope.launch {
            // The flag is set before collecting, so the screen shows loading until the first
            // emission or failure.
            _state.update { it.copy(isLoading = true) }
            // Each emission replaces the whole list, so a later emission overwrites any file or
            // state edits made by the methods below.
            getDriverDocumentUseCase()
                .catch {e ->
                    _state.update {
                        // On an upstream failure the previous documents are kept and only the flag
                        // and message change.
                        it.copy(
                            isLoading = false,
                            error = e.message
                        )
                    }
                }.collect { list ->
                    _state.update {
                        it.copy(documents = list, isLoading = false)
                    }
                }
        }
    }
    fun addImageToDocument(category: String, fileData: FileData) {
        _state.update { currentState ->
            val updatedDocs = currentState.documents.map { doc ->
                if (doc.category == category) {
                    // This appends without checking, so adding the same file twice stores it
                    // twice.
                    doc.copy(files = doc.files + fileData)
                } else {
                    doc
                }
            }
            currentState.copy(documents = updatedDocs)
        }
    }

    fun removeImageFromDocument(category: String, fileData: FileData) {
        _state.update { currentState ->
            val updatedDocs = currentState.documents.map { doc ->
                if (doc.category == category) {
                    // Removing takes out only the first equal file, so files [a, a] minus a leaves
                    // [a].
                    doc.copy(files = doc.files - fileData)
                } else {
                    doc
                }
            }
            currentState.copy(documents = updatedDocs)
        }
    }

    /**
     * Omitting the comment stores an empty string, which clears any earlier admin comment.
     */
    fun updateDocumentState(category: String, newState : DocumentState, adminComment:String = ""){
        _state.update { currentState ->
           val updatedDocs = currentState.documents.map {document->
               if (document.category == category){
                   document.copy(
                       state = newState,
                       adminComment = adminComment
                   )
               }else{
                   document
               }
           }
            currentState.copy(documents = updatedDocs)

        }
    }
}

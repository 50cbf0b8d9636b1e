/*
 * Keeps the preview screen's state in a StateFlow and the picked-document list in a plain
 * property, and turns most events into a coroutine on scope. State changes go through reduce,
 * which passes the current PreviewState to a step and stores the one it returns. Other events
 * launch a step without touching the state, and a few act synchronously.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.fendatia.cbr.internal.core.data.model.PickedDocument
import ru.fendatia.cbr.internal.ml.badphotos.PhotoBrightnessCheck
import ru.fendatia.cbr.internal.ml.badphotos.models.BadPhotoQualityResult
import ru.fendatia.cbr.internal.ml.core.MlResult

/**
 * The photo-preview screen's model: the picked documents and what is shown. Each user event runs
 * one step class of this package on [scope]. Nothing in the tree opens the screen yet.
 */
class CBRPreviewPhotoDocumentViewModel(private val scope: CoroutineScope) {

    data class PreviewState(
        val contentVisible: Boolean = false,
        val rotation: Int = 0,
        val document: PickedDocument? = null,
    )

    private val mutableState = MutableStateFlow(PreviewState())
    val state: StateFlow<PreviewState> = mutableState.asStateFlow()

    var pickedDocuments: List<PickedDocument> = emptyList()
        private set

    /**
     * The counter only grows: the first call to nextDocumentName yields "document_1", and numbers
     * are not reused after a document is removed.
     */
    private var documentCount = 0

    /** "document_1", "document_2", … in the order asked for. */
    fun nextDocumentName(): String = "document_${++documentCount}"

    fun updateDocuments(documents: List<PickedDocument>) {
        pickedDocuments = documents
    }

    /** Puts [document] in the state, then calls [onShown]. */
    fun showPickedDocument(document: PickedDocument, onShown: () -> Unit) {
        // The state is set synchronously before the callback, so onShown can already read the new
        // document from state.
        mutableState.value = mutableState.value.copy(document = document)
        onShown()
    }

    /** Shows the current state again with its content visible. */
    fun refresh(): Job = reduce { ShowPhotoState(it).runSuspended(it) }

    suspend fun checkPhotoQuality(bitmap: Bitmap): MlResult.Result<BadPhotoQualityResult> =
        MlResult.Result(PhotoBrightnessCheck.check(bitmap))

    fun onDocumentsPicked(documents: List<PickedDocument>): Job =
        scope.launch { OnDocumentsPicked(documents, this@CBRPreviewPhotoDocumentViewModel).runSuspended(this) }

    fun removeDocument(document: PickedDocument) {
        // Only the list changes; a document currently held in state.document stays shown.
        updateDocuments(pickedDocuments.filterNot(SameDocumentPredicate(document)))
    }

    fun deleteFiles(files: List<File>): Job = scope.launch(Dispatchers.IO) { RemovePickedFiles(files).runSuspended(this) }

    fun rotate(rotation: Int): Job = reduce { UpdateImageRotation(rotation).runSuspended(it) }

    fun showContent(visible: Boolean): Job = reduce { ShowContent(visible).runSuspended(it) }

    /**
     * onResult is called from the launched coroutine on the scope's dispatcher, not on the
     * caller's stack.
     */
    fun checkQuality(bitmap: Bitmap, onResult: (BadPhotoQualityResult) -> Unit): Job =
        scope.launch { onResult(PhotoQualityCheck(this@CBRPreviewPhotoDocumentViewModel, bitmap).runQualityCheck().value) }

    fun onPdfDecodeFailed(error: Throwable): Job = scope.launch { LogPdfDecodeError(error).runSuspended(this) }

    fun sendErrorLog(message: String, error: Exception?): Job = scope.launch { SendErrorLog(message, error).runSuspended(this) }

    /**
     * The step gets the state that is current when the coroutine runs, and its return value
     * replaces the whole state, so a step must copy every field it wants to keep.
     */
    private fun reduce(step: suspend (PreviewState) -> PreviewState): Job =
        scope.launch { mutableState.value = step(mutableState.value) }
}

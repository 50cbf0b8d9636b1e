/*
 * Logs every picked document and gives each a label from the view model. It stores the relabelled
 * list in the view model, then shows the first stored document whose label is not DEBUG.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

import kotlinx.coroutines.CoroutineScope
import ru.fendatia.cbr.internal.camera.photo.presentation.document.DocumentLogger
import ru.fendatia.cbr.internal.core.data.model.PickedDocument

class OnDocumentsPicked(
    private val documents: List<PickedDocument>,
    private val model: CBRPreviewPhotoDocumentViewModel
) {
    suspend fun runSuspended(scope: CoroutineScope) {
        for (result in documents) {
            DocumentLogger.log("DocCapture", "result: $result")
        }
        val list = ArrayList<PickedDocument>(documents.size)
        for (result in documents) {
            // A name is requested for every document, including ones that end up keeping the DEBUG
            // label.
            val generated = model.nextDocumentName()
            // Documents labelled DEBUG keep that label; a missing generated name falls back to it too
            val label = (if (result.label != "DEBUG") generated else null) ?: "DEBUG"
            list.add(result.copy(label = label))
        }
        model.updateDocuments(list)
        // Searches the view model's list after the update, not the local list.
        val picked = model.pickedDocuments.firstOrNull { it.label != "DEBUG" }
        // If every document is labelled DEBUG, nothing is shown and refresh is never handed over.
        if (picked != null) {
            model.showPickedDocument(picked) {
                model.refresh()
            }
        }
    }
}

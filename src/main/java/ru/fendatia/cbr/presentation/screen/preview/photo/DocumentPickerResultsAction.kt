/*
 * Handles documents returned by the picker: logs each one, stamps its source, hands the list to
 * the view model, then opens a document.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import ru.fendatia.cbr.camera.photo.presentation.document.DocumentLogger
import ru.fendatia.cbr.core.data.model.CapturedDocument

class DocumentPickerResultsAction(private val results: List<CapturedDocument>, private val model: CBRPreviewPhotoDocumentViewModel) {
    suspend operator fun invoke() {
        results.forEach {
            DocumentLogger.log("DocCapture", "result: $it")
        }

        // DEBUG documents, or a missing source name, get the "DEBUG" source
        val newDocuments = results.map { document ->
            document.copy(source = model.sourceName().takeIf { document.kind != "DEBUG" } ?: "DEBUG")
        }

        model.updateDocuments(newDocuments)

        // Reads the model's documents after the update rather than newDocuments; if the list is
        // empty or every entry is DEBUG, nothing opens, otherwise PickerCallback reloads the model
        // once done.
        model.documents.firstOrNull { it.kind != "DEBUG" }?.let {
            model.openDocument(it, PickerCallback(model))
        }
    }

}

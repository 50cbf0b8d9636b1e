/*
 * Matches picked documents by id alone, so documents whose other fields differ still count as the
 * same.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

import ru.fendatia.cbr.internal.core.data.model.PickedDocument

class SameDocumentPredicate(private val document: PickedDocument): (PickedDocument) -> Boolean {

    override fun invoke(other: PickedDocument): Boolean {
        return other.id == document.id
    }
}

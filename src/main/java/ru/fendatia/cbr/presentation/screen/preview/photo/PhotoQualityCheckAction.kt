/*
 * Passes a bitmap to the view model's photo quality check and returns its scored result unchanged,
 * so the caller decides what to do with the score.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import android.graphics.Bitmap
import ru.fendatia.ml.badphotos.models.PhotoQualityScore
import ru.fendatia.ml.core.result.ModelResult

class PhotoQualityCheckAction(private val model: CBRPreviewPhotoDocumentViewModel, private val bitmap: Bitmap) {
    suspend operator fun invoke(): ModelResult<PhotoQualityScore> {
        return model.checkPhotoQuality(bitmap)
    }
}

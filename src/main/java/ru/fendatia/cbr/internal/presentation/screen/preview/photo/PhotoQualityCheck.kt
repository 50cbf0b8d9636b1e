/*
 * Holds a bitmap and passes it to the view model's photo-quality check, returning that ML result
 * as it is.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

import android.graphics.Bitmap
import ru.fendatia.cbr.internal.ml.badphotos.models.BadPhotoQualityResult
import ru.fendatia.cbr.internal.ml.core.MlResult

class PhotoQualityCheck(
    private val model: CBRPreviewPhotoDocumentViewModel,
    private val bitmap: Bitmap,
) {
    suspend fun runQualityCheck(): MlResult.Result<BadPhotoQualityResult> {
        return model.checkPhotoQuality(bitmap)
    }
}

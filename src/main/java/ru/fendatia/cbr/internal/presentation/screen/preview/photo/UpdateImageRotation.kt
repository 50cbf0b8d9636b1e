/*
 * A state step that copies the preview state and puts in the stored rotation value, leaving every
 * other field unchanged.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

class UpdateImageRotation(private val rotation: Int) {

    suspend fun runSuspended(
        state: CBRPreviewPhotoDocumentViewModel.PreviewState
    ): CBRPreviewPhotoDocumentViewModel.PreviewState {
        return state.copy(
            rotation = rotation
        )
    }
}

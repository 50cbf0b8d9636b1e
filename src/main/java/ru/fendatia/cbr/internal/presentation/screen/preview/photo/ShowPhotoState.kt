package ru.fendatia.cbr.internal.presentation.screen.preview.photo

/**
 * Returns a copy of the state captured at construction with content made visible. The current
 * state passed in does not affect the result.
 */
class ShowPhotoState(private val state: CBRPreviewPhotoDocumentViewModel.PreviewState) {
    suspend fun runSuspended(current: CBRPreviewPhotoDocumentViewModel.PreviewState): CBRPreviewPhotoDocumentViewModel.PreviewState {
        return state.copy(
            contentVisible = true
        )
    }
}

/*
 * A state step that copies the preview state and replaces only its content-visibility flag with
 * the stored value.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

class ShowContent(private val contentVisible: Boolean) {

    suspend fun runSuspended(
        state: CBRPreviewPhotoDocumentViewModel.PreviewState
    ): CBRPreviewPhotoDocumentViewModel.PreviewState {
        return state.copy(
            contentVisible = contentVisible
        )
    }
}

/*
 * State reducer that copies the photo view state, setting showContent to the given flag and
 * keeping every other field.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import ru.fendatia.cbr.presentation.screen.preview.photo.CBRPreviewPhotoDocumentViewModel.PhotoViewState

class ShowContentAction(private val content: Boolean) {
    suspend operator fun invoke(state: PhotoViewState): PhotoViewState {
        return state.copy(showContent = content)
    }
}

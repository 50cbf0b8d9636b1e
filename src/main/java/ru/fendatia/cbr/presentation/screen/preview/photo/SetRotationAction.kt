/*
 * State reducer that returns a copy of the photo view state with only imageRotation replaced by
 * the given value.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import ru.fendatia.cbr.presentation.screen.preview.photo.CBRPreviewPhotoDocumentViewModel.PhotoViewState

class SetRotationAction(private val rotation: Int) {
    suspend operator fun invoke(state: PhotoViewState): PhotoViewState {
        return state.copy(imageRotation = rotation)
    }
}

/*
 * Unlike the other reducers, takes its state at construction and returns that stored state copied
 * with showContent set to true.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import ru.fendatia.cbr.presentation.screen.preview.photo.CBRPreviewPhotoDocumentViewModel.PhotoViewState

class ShowPhotoStateAction(private val state: PhotoViewState) {
    suspend operator fun invoke(): PhotoViewState {
        return state.copy(showContent = true)
    }
}

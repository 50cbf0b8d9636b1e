/*
 * State reducer that hides the content by copying the state with showContent set to false, leaving
 * the rest untouched.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import ru.fendatia.cbr.presentation.screen.preview.photo.CBRPreviewPhotoDocumentViewModel.PhotoViewState

class ShowPhotoPickerAction {
    suspend operator fun invoke(state: PhotoViewState): PhotoViewState {
        return state.copy(showContent = false)
    }
}

/*
 * A plain function callback that reloads the view model each time it runs; both entry points do
 * the same.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

class PickerCallback(private val model: CBRPreviewPhotoDocumentViewModel) : () -> Unit {
    fun onCompleted() {
        model.reload()
    }

    override fun invoke() {
        onCompleted()
    }
}

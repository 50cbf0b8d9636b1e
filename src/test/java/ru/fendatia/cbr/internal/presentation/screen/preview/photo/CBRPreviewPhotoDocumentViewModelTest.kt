/*
 * Drives the preview view model directly with an Unconfined scope, so its coroutine work runs
 * inline and the state can be read right after each call. Tests cover how picked documents are
 * named and chosen for display, removal by id, and the brightness check on photos.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.fendatia.cbr.internal.core.data.model.PickedDocument

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CBRPreviewPhotoDocumentViewModelTest {

    /**
     * JUnit creates a new test instance for every test method, so each test gets a fresh model.
     */
    private val model = CBRPreviewPhotoDocumentViewModel(CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun pickedDocumentsAreNamedAndTheFirstRealOneIsShown() {
        // Rotation is set before anything is picked, and it is expected to carry over into the
        // state after picking.
        model.rotate(90)
        model.onDocumentsPicked(listOf(PickedDocument("1", "DEBUG"), PickedDocument("2", "x"), PickedDocument("3", "y")))

        // A DEBUG document keeps its label but still uses up a name.
        assertEquals(listOf("DEBUG", "document_2", "document_3"), model.pickedDocuments.map { it.label })
        val state = model.state.value
        // Document 1 is DEBUG, so the one shown is the next one, id 2.
        assertEquals("2", state.document?.id)
        assertTrue(state.contentVisible)
        assertEquals(90, state.rotation)
    }

    @Test
    fun onlyDebugDocumentsShowNothing() {
        model.onDocumentsPicked(listOf(PickedDocument("1", "DEBUG")))

        // With no non-DEBUG document, nothing is selected.
        assertNull(model.state.value.document)
        assertFalse(model.state.value.contentVisible)
    }

    @Test
    fun removingMatchesOnIdAlone() {
        model.updateDocuments(listOf(PickedDocument("1", "a"), PickedDocument("2", "b")))
        // The id matches but the label differs. Removal still happens, so the label plays no part
        // in matching.
        model.removeDocument(PickedDocument("1", "renamed"))

        assertEquals(listOf("2"), model.pickedDocuments.map { it.id })
    }

    @Test
    fun tooDarkOrTooBrightPhotosAreBad() {
        // Fills a 64x64 bitmap with one colour. The check reports through a callback, which
        // Unconfined runs before result is read, hence the non-null assertion.
        fun quality(color: Int) = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(color) }
            .let { bitmap -> var result: Boolean? = null; model.checkQuality(bitmap) { result = it.isBadQuality }; result!! }

        assertTrue(quality(Color.BLACK))
        assertTrue(quality(Color.WHITE))
        // Mid grey, 128 on each channel, lies between the two extremes and passes.
        assertFalse(quality(Color.rgb(128, 128, 128)))
    }
}

/*
 * Holds the document picker's small function objects. The (CaptureState) -> CaptureState reducers
 * each return a copy of the state with only the snapshot-ready and flip-listening flags changed,
 * and never alter their input. The suspend CoroutineScope blocks have the shape of a coroutine
 * launch body: they wait a fixed time, or for preparation, and then act on the owning view model.
 */
package ru.fendatia.cbr.camera.photo.presentation.document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.fendatia.cbr.camera.state.CaptureState
import ru.fendatia.ml.autocapture.AutoCaptureEngine

class CBRPhotoDocumentPickerViewModel {
    class TakePictureClickedUpdate : (CaptureState) -> CaptureState {
        override fun invoke(state: CaptureState): CaptureState = state.copy(showDocumentReadySnap = false)
    }

    /**
     * Gives the same result as ManualModeSwitchUpdate: both flags turn on.
     */
    class DocumentFlipRequestUpdate : (CaptureState) -> CaptureState {
        override fun invoke(state: CaptureState): CaptureState =
            state.copy(showDocumentReadySnap = true, flipListening = true)
    }

    class DocumentFlipHintUpdate : (CaptureState) -> CaptureState {
        override fun invoke(state: CaptureState): CaptureState = state.copy(flipListening = false)
    }

    class DocumentFlipHintTimeout(
        private val onTimeout: (() -> Unit)?,
        private val viewModel: CBRPhotoDocumentPickerViewModel
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            DocCaptureLogger.i("DocCapture", "waiting for doc flip ... ")
            // Waits 3000 ms; if the coroutine is cancelled during the wait, neither the callback
            // nor the flipping reset runs.
            delay(3000)

            // A null callback is skipped, but flipping is still switched off afterwards.
            onTimeout?.invoke()
            viewModel.setDocumentFlipping(false)
        }
    }

    class AutoModeSwitchUpdate : (CaptureState) -> CaptureState {
        override fun invoke(state: CaptureState): CaptureState =
            state.copy(showDocumentReadySnap = false, flipListening = false)
    }

    class ManualModeSwitchUpdate : (CaptureState) -> CaptureState {
        override fun invoke(state: CaptureState): CaptureState =
            state.copy(showDocumentReadySnap = true, flipListening = true)
    }

    class AutoCaptureFactory : () -> AutoCaptureEngine {
        override fun invoke(): AutoCaptureEngine = AutoCaptureEngine.create()

        companion object {
            // Shared factory object; each invoke still creates a new engine.
            val INSTANCE = AutoCaptureFactory()
        }
    }

    class FinishResultsUpdate : (CaptureState) -> CaptureState {
        override fun invoke(state: CaptureState): CaptureState = state.copy(flipListening = false)
    }

    class FinishResultsDelay(
        private val viewModel: CBRPhotoDocumentPickerViewModel
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // After 2000 ms, writes back a copy of the value current at that moment, with flip
            // status reset and the hint cleared.
            delay(2000)
            viewModel.stateFlow.value =
                viewModel.stateFlow.value.copy(flipStatus = FlipStatus(null, false), hint = null)
        }
    }

    class PictureTakenUpdate : (CaptureState) -> CaptureState {
        override fun invoke(state: CaptureState): CaptureState = state.copy(showDocumentReadySnap = false)
    }

    class PrepareScopeRunner(
        private val viewModel: CBRPhotoDocumentPickerViewModel
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The coroutine ends once awaitPrepare returns.
            viewModel.awaitPrepare()
        }
    }
}

/*
 * Four collectors each write one FaceScanState into the view model's _hintState when
 * invokeSuspendAsync is called, so each call replaces whatever hint was shown before. Each builds
 * its text through vm.string with a fixed key, except the result collector, which builds its keys
 * from the result data.
 */
package ru.fendatia.cbr.prooface.presentation

import ru.fendatia.cbr.prooface.network.Liveness3dFaceRepository.LivenessRepositoryResult

private class CBRLiveness3DFaceViewModel {

    class ProcessingHintCollector(
        private val vm: CBRLiveness3DFaceViewModel,
    ) {
        suspend fun invokeSuspendAsync() {
            vm._hintState.value = FaceScanState.ProcessingHint(
                faceBitmap = vm.faceBitmap,
                message = vm.string("sns_facescan_hint_processing"),
            )
        }
    }

    /**
     * Requires a Success result, because the cast in invokeSuspendAsync throws for any other
     * subtype before any state is written.
     */
    class LivenessResultCollector(
        private val vm: CBRLiveness3DFaceViewModel,
        private val result: LivenessRepositoryResult,
    ) {
        suspend fun invokeSuspendAsync() {
            // Title and text keys are built from the key of the returned result data.
            vm._hintState.value = FaceScanState.ResultHint(
                data = (result as LivenessRepositoryResult.Success).data,
                actionText = vm.string("sns_facescan_action_retry"),
                title = vm.string(String.format("sns_facescan_result_%s_title", (vm.resultKey((result).data)))),
                subtitle = vm.string(String.format("sns_facescan_result_%s_text", (vm.resultKey((result).data)))),
            )
        }
    }

    class FacePositionHintCollector(
        private val vm: CBRLiveness3DFaceViewModel,
    ) {
        suspend fun invokeSuspendAsync() {
            // Always reports no face detected, while FaceDetectedHintCollector passes its flag
            // through with the same hint text.
            vm._hintState.value = FaceScanState.FacePositionHint(
                faceDetected = false,
                hint = vm.string("sns_facescan_hint_facePosition"),
            )
        }
    }

    class FaceDetectedHintCollector(
        private val vm: CBRLiveness3DFaceViewModel,
        private val faceDetected: Boolean,
    ) {
        suspend fun invokeSuspendAsync() {
            vm._hintState.value = FaceScanState.FacePositionHint(
                faceDetected = faceDetected,
                hint = vm.string("sns_facescan_hint_facePosition"),
            )
        }
    }
}

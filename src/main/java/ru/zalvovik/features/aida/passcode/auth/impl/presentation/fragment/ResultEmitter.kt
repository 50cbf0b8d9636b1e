/*
 * Emits a pass code result into the given shared flow; the emit may suspend, depending on that
 * flow's buffer configuration.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult

internal class ResultEmitter(private val flow: MutableSharedFlow<PassCodeResult>) {
    suspend fun emitResult(result: PassCodeResult) {
        flow.emit(result)
    }
}

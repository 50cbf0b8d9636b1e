/*
 * Passes passcode results to listeners through one shared flow, and forwards success messages
 * unchanged to the activity messenger. processResult emits into the flow; each launchAuthJob call
 * starts its own collector in the given scope, which runs the block for every later result until
 * its Job is cancelled.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.assist

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aida.passcode.auth.api.assist.PassCodeAssist
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult

class PassCodeResultEmitter(val activityHost: ActivityMessenger) : PassCodeAssist {

    val resultFlow = MutableSharedFlow<PassCodeResult>()

    override fun showSuccessMessage(
        infoTitleStrId: Int,
        infoDescriptionStrId: Int?,
        buttonTextRes: Int?,
        showActionButton: Boolean,
        enableAutoHide: Boolean,
        hideOnBackStackChanged: Boolean,
        onCloseClicked: () -> Unit,
        onActionClicked: () -> Unit,
        lifecycleState: Lifecycle.State,
    ) {
        activityHost.showSuccessMessageResource(
            infoTitleStrId, infoDescriptionStrId, buttonTextRes, showActionButton, enableAutoHide,
            hideOnBackStackChanged, onCloseClicked, onActionClicked, lifecycleState,
        )
    }

    override suspend fun processResult(result: PassCodeResult) {
        // With no replay or buffer, emit suspends until every active collector takes the result,
        // and a result emitted while no job runs is dropped.
        resultFlow.emit(result)
    }

    override fun launchAuthJob(scope: CoroutineScope, block: suspend (PassCodeResult) -> Unit): Job =
        resultFlow.onEach(block).launchIn(scope)
}

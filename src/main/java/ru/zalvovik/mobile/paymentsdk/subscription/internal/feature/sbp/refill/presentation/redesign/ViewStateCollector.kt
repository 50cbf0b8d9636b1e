/*
 * Collects the flow held in stateFlow.value on the given scope and renders each emitted state with
 * a new ViewStateRenderer; collect returns the launched Job.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ViewStateCollector (
    private val scope: CoroutineScope,
    private val fragment: SbpRefillFragment,
) {

    fun collect() = with(fragment) {
        viewModel.stateFlow.value
            .onEach { ViewStateRenderer(pendingState = it, fragment = fragment).render() }
            .launchIn(scope)
    }

}

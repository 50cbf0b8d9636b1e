/*
 * Waits 150 ms, then emits true on the view model's autoRefillStateFlow; if the caller is
 * cancelled during the wait, nothing is emitted.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import kotlinx.coroutines.delay

internal class DelayedAutorefillEmitter(
    private val viewModel: PaymentTransferViewModel,
) {
    suspend operator fun invoke() {
        delay(150L)
        viewModel.autoRefillStateFlow.emit(true)
    }
}

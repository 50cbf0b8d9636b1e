/*
 * Forwards each Unit signal downstream only while the view model's sumAmount is positive, and
 * reads it again at every emit; otherwise the signal is dropped.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import kotlinx.coroutines.flow.FlowCollector

import ru.zalvovik.common.utils.isPositive

internal class FilteredFlowCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: PaymentTransferViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) =
        if (viewModel.state.sumAmount.isPositive()) downstream.emit(value) else Unit
}

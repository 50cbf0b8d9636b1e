/*
 * Wraps a Unit source as a cold Flow: each collect call subscribes to the source through a new
 * FilteredFlowCollector, which decides for each item whether it goes downstream.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val source: Flow<Unit>,
    private val viewModel: PaymentTransferViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = source.collect(
        FilteredFlowCollector(
            downstream = collector,
            viewModel = viewModel,
        )
    )
}

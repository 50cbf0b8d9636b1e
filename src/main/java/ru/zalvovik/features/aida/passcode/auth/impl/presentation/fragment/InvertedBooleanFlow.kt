/*
 * Flow that forwards only false values from the source and drops every true one, so collectors see
 * just false emissions.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvertedBooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            if (!value) {
                collector.emit(value)
            }
        }
    }
}

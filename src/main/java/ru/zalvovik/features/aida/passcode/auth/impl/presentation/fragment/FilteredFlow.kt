/*
 * Flow that re-emits source values only while biometry checks as enabled.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val source: Flow<Unit>,
    private val fragment: PassCodeFragmentViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The biometry check runs once per value, so a change mid-collection affects only later
        // values.
        source.collect { value ->
            if (fragment.biometricService.checkBiometryEnabled()) {
                collector.emit(value)
            }
        }
    }
}

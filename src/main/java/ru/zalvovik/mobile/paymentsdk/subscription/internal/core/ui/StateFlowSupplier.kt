/*
 * Each call builds a new MutableStateFlow seeded with the holder's createInitialState, so every
 * caller gets its own flow.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowSupplier<S>(private val stateHolder: StateViewModel<S>) : () -> MutableStateFlow<S> {
    override fun invoke() = MutableStateFlow(stateHolder.createInitialState())
}

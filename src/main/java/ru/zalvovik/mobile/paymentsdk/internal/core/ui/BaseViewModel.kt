/*
 * Keeps a single view state in a StateFlow, built from createInitialState on first access, and
 * exposes it both as a current value and as a Flow. Subclasses replace the state through setState.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal abstract class BaseViewModel<VIEW_STATE>
    : ViewModel(getDefaultViewModelScope()) {

    /**
     * Lazy so that the abstract createInitialState is not called while the base class is still
     * being constructed.
     */
    private val viewStateFlow: MutableStateFlow<VIEW_STATE> by lazy {
        MutableStateFlow(createInitialState())
    }

    abstract fun createInitialState(): VIEW_STATE

    val currentViewState: VIEW_STATE
        get() = viewStateFlow.value

    fun observeViewState(): Flow<VIEW_STATE> {
        return viewStateFlow
    }

    fun setState(transformation: VIEW_STATE.() -> VIEW_STATE) {
        viewStateFlow.value = viewStateFlow.value.transformation()
    }

}

/*
 * Base view model that keeps a state of type S in a MutableStateFlow. The flow is created lazily
 * by a StateFlowSupplier that holds this view model, and subclasses give the first state through
 * createInitialState.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class StateViewModel<S> extends ViewModel {

    public final Lazy<MutableStateFlow<S>> stateFlow = kotlin.LazyKt.lazy(new StateFlowSupplier<S>(this));

    public abstract S createInitialState();

    // Replaces the current state with the reducer's result
    public final void updateState(Function1<S, S> reducer) {
        // The reducer receives the current value and its result replaces it, so it should return a
        // new state rather than change the old one.
        this.stateFlow.getValue().setValue(reducer.invoke(this.stateFlow.getValue().getValue()));
    }
}

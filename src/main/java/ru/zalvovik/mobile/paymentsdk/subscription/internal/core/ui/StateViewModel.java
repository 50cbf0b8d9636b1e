package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class StateViewModel extends ViewModel {

    /**
     * The flow is built lazily, on the first read or update, not in the constructor.
     */
    public final Lazy stateFlow = kotlin.n.b(new StateFlowSupplier(this));

    public abstract Object createInitialState();

    // Replaces the current state with the reducer's result
    public final void updateState(Function1 reducer) {
        ((MutableStateFlow) this.stateFlow.getValue()).a(reducer.invoke(((MutableStateFlow) this.stateFlow.getValue()).getValue()));
    }
}

/*
 * Keeps the state in a MutableStateFlow that starts at OPEN, so each collector receives the
 * current value first and then every change.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Держатель состояния жизненного цикла.
 * */
public final class LifecycleStateHolder {
    public final MutableStateFlow<LifecycleState> state = StateFlowKt.MutableStateFlow(LifecycleState.OPEN);
}

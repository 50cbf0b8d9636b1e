/*
 * Reducer that SplashStoreFactory hands to SplashStore; reduce treats the current state as a
 * LoadingState and rejects a null result with NoWhenBranchMatchedException.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.NoWhenBranchMatchedException;

public final class SplashReducer implements Reducer {

    @Override
    public final Object reduce(Object state, Object result) {
        LoadingState previousState = (LoadingState) state;
        if (result == null) {
            throw new NoWhenBranchMatchedException();
        }
        throw new ClassCastException();
    }
}

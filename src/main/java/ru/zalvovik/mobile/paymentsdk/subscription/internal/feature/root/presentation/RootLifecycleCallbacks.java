package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.RootStore2;

/**
 * Ties the store's lifetime to the host lifecycle.
 */
public final class RootLifecycleCallbacks implements com.arkivanov.mvikotlin.core.lifecycle.Lifecycle.Callbacks {
    public final RootStore2 store;

    public RootLifecycleCallbacks(RootStore2 store) {
        this.store = store;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        // Disposes the inner store directly; after this, RootStore2.isDisposed returns true.
        store.store.dispose();
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
    }
}

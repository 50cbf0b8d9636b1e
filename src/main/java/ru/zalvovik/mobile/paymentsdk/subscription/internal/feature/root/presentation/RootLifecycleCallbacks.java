/*
 * Lifecycle callbacks for the root screen. They ignore every event except onDestroy, which
 * disposes the store.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.RootStore;

public final class RootLifecycleCallbacks implements com.arkivanov.mvikotlin.core.lifecycle.Lifecycle.Callbacks {
    public final RootStore store;

    /**
     * This is the same RootStore that RootComponent holds, so disposing it here ends the store
     * that component exposes.
     */
    public RootLifecycleCallbacks(RootStore store) {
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
        // Disposes the inner store directly; after this, RootStore.isDisposed returns true.
        store.store.dispose();
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
    }
}

/*
 * Lifecycle callbacks that tie the splash store to an MVIKotlin Lifecycle: every event except
 * onDestroy does nothing, and onDestroy disposes the store.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashStore;

public final class SplashLifecycleCallbacks implements Lifecycle.Callbacks {
    public final SplashStore store;

    public SplashLifecycleCallbacks(SplashStore splashStore) {
        this.store = splashStore;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
        // This disposes the wrapped inner store directly; SplashStore.dispose delegates to the
        // same object, so the effect is identical.
        this.store.store.dispose();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}

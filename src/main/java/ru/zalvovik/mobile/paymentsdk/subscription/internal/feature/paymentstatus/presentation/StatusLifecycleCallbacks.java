package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.PaymentStatusStore;

/**
 * Ties the lifetime of the store to the lifecycle it is registered on.
 */
public final class StatusLifecycleCallbacks implements com.arkivanov.mvikotlin.core.lifecycle.a {

    public final PaymentStatusStore store;

    public StatusLifecycleCallbacks(PaymentStatusStore store) {
        this.store = store;
    }

    @Override
    public void onCreate() {
        com.arkivanov.mvikotlin.core.lifecycle.a.a_2.a(this);
    }

    @Override
    public void onDestroy() {
        // Disposes the store when the owner is destroyed. The other callbacks keep the interface
        // defaults.
        this.store.store.dispose();
    }

    @Override
    public void onPause() {
        com.arkivanov.mvikotlin.core.lifecycle.a.a_2.c(this);
    }

    @Override
    public void onResume() {
        com.arkivanov.mvikotlin.core.lifecycle.a.a_2.d(this);
    }

    @Override
    public void onStart() {
        com.arkivanov.mvikotlin.core.lifecycle.a.a_2.e(this);
    }

    @Override
    public void onStop() {
        com.arkivanov.mvikotlin.core.lifecycle.a.a_2.f(this);
    }
}

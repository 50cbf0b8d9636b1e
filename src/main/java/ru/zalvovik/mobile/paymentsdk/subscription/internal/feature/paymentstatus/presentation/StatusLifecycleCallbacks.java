/*
 * Lifecycle listener that disposes the given store on destroy; the other five callbacks do
 * nothing.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.PaymentStatusStore;

public final class StatusLifecycleCallbacks implements com.arkivanov.mvikotlin.core.lifecycle.Lifecycle.Callbacks {

    public final PaymentStatusStore store;

    public StatusLifecycleCallbacks(PaymentStatusStore store) {
        this.store = store;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Releases the store at the end of the owning lifecycle; no other callback here touches
        // it.
        this.store.dispose();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}

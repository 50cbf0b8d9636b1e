/*
 * Dagger factory that creates a new PaymentViewImpl from the provided Context and session store on
 * each get call, exposed as PaymentView.
 */
package spay.payment;

import android.content.Context;

public final class PaymentViewFactory implements dagger.internal.Factory {
    public final dagger.internal.Factory contextProvider;
    public final javax.inject.Provider settingsProvider;

    public PaymentViewFactory(EmptyStub sdkFeaturePriorityBusModule, dagger.internal.Factory contextProvider, javax.inject.Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // A provider bound to another type fails here with ClassCastException.
        return (PaymentView) dagger.internal.Preconditions.checkNotNullFromProvides(new PaymentViewImpl((Context) contextProvider.get(), (SessionStore) settingsProvider.get()));
    }
}

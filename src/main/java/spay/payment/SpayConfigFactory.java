/*
 * Dagger factory that builds a new SpayConfig on each get call. It uses the provided Context,
 * feature flags and state holder, plus the session store provider's value passed as an
 * ErrorCodeProvider.
 */
package spay.payment;

import android.content.Context;

public final class SpayConfigFactory implements dagger.internal.Factory {
    public final dagger.internal.Factory contextProvider;
    public final SessionStoreProvider sessionStoreProvider;
    public final javax.inject.Provider featureFlagsProvider;
    public final javax.inject.Provider stateHolderProvider;

    public SpayConfigFactory(PaymentModule paymentModule, dagger.internal.Factory contextProvider, javax.inject.Provider featureFlagsProvider, javax.inject.Provider stateHolderProvider, SessionStoreProvider sessionStoreProvider) {
        this.contextProvider = contextProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get() {
        // A provider bound to another type fails with ClassCastException. checkNotNullFromProvides
        // then returns the non-null config unchanged.
        return (SpayConfig) dagger.internal.Preconditions.checkNotNullFromProvides(new SpayConfig((Context) contextProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (StateHolder) stateHolderProvider.get(), (ErrorCodeProvider) sessionStoreProvider.get()));
    }
}

/*
 * Dagger factory that builds a new PaymentWorker on each get() from a session holder, config
 * provider, token source and feature flags, each taken from its own factory or provider.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentWorkerFactory implements Factory {
    public final SessionHolderFactory sessionHolderFactory;
    public final Provider configProviderProvider;
    public final PaymentTokenSourceFactory tokenSourceFactory;
    public final Provider featureFlagsProvider;

    public PaymentWorkerFactory(ModuleHolder moduleHolder, SessionHolderFactory sessionHolderFactory, Provider configProviderProvider, PaymentTokenSourceFactory tokenSourceFactory, Provider featureFlagsProvider) {
        this.sessionHolderFactory = sessionHolderFactory;
        this.configProviderProvider = configProviderProvider;
        this.tokenSourceFactory = tokenSourceFactory;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        // Each dependency is fetched anew in constructor order on every call, so workers share
        // nothing this factory caches; checkNotNullFromProvides would reject a null result.
        return (PaymentWorker) Preconditions.checkNotNullFromProvides(new PaymentWorker((SessionHolder) this.sessionHolderFactory.get(), (ConfigProvider) this.configProviderProvider.get(), (PaymentTokenSource) this.tokenSourceFactory.get(), (FeatureFlags) this.featureFlagsProvider.get()));
    }
}

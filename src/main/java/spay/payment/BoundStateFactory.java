/*
 * Dagger factory that builds a new BoundState on each get() from a fingerprint, service contract,
 * config provider and Spay config, taking every dependency fresh from its own factory or provider
 * at call time.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoundStateFactory implements Factory {
    public final FingerprintFactory fingerprintFactory;
    public final Provider serviceContractProvider;
    public final Provider configProviderProvider;
    public final SpayConfigFactory spayConfigFactory;

    public BoundStateFactory(ModuleHolder moduleHolder, FingerprintFactory fingerprintFactory, Provider serviceContractProvider, Provider configProviderProvider, SpayConfigFactory spayConfigFactory) {
        this.fingerprintFactory = fingerprintFactory;
        this.serviceContractProvider = serviceContractProvider;
        this.configProviderProvider = configProviderProvider;
        this.spayConfigFactory = spayConfigFactory;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved in constructor-argument order on every call, so no BoundState
        // is cached; checkNotNullFromProvides would reject a null result with a
        // NullPointerException.
        return (BoundState) Preconditions.checkNotNullFromProvides(new BoundState((Fingerprint) this.fingerprintFactory.get(), (ServiceContract) this.serviceContractProvider.get(), (ConfigProvider) this.configProviderProvider.get(), (SpayConfig) this.spayConfigFactory.get()));
    }
}

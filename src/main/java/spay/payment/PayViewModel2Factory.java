/*
 * Dagger factory that builds a PayViewModel2 from the SpayConfig factory and from providers for
 * the state holder, the config provider and the service contract.
 */
package spay.payment;

public final class PayViewModel2Factory implements dagger.internal.Factory {
    public final SpayConfigFactory spayConfigFactory;
    public final javax.inject.Provider stateHolderProvider;
    public final javax.inject.Provider configProviderProvider;
    public final javax.inject.Provider serviceContractProvider;

    public PayViewModel2Factory(SpayConfigFactory spayConfigFactory, javax.inject.Provider stateHolderProvider, javax.inject.Provider configProviderProvider, javax.inject.Provider serviceContractProvider) {
        this.spayConfigFactory = spayConfigFactory;
        this.stateHolderProvider = stateHolderProvider;
        this.configProviderProvider = configProviderProvider;
        this.serviceContractProvider = serviceContractProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call creates a new view model, taking one value from each source in constructor
        // order. A provider that yields an unexpected type throws ClassCastException on its cast.
        return new PayViewModel2((SpayConfig) this.spayConfigFactory.get(), (Tag2) this.stateHolderProvider.get(), (ConfigProvider) this.configProviderProvider.get(), (ServiceContract) this.serviceContractProvider.get());
    }
}

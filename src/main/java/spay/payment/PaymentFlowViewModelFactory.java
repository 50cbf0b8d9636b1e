/*
 * Dagger factory that builds a PaymentFlowViewModel from the SpayConfig factory and from providers
 * for the state holder, the service contract, the config provider and the feature flags.
 */
package spay.payment;

public final class PaymentFlowViewModelFactory implements dagger.internal.Factory {
    public final SpayConfigFactory spayConfigFactory;
    public final javax.inject.Provider stateHolderProvider;
    public final javax.inject.Provider serviceContractProvider;
    public final javax.inject.Provider configProviderProvider;
    public final javax.inject.Provider featureFlagsProvider;

    public PaymentFlowViewModelFactory(SpayConfigFactory spayConfigFactory, javax.inject.Provider stateHolderProvider, javax.inject.Provider serviceContractProvider, javax.inject.Provider configProviderProvider, javax.inject.Provider featureFlagsProvider) {
        this.spayConfigFactory = spayConfigFactory;
        this.stateHolderProvider = stateHolderProvider;
        this.serviceContractProvider = serviceContractProvider;
        this.configProviderProvider = configProviderProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call creates a new view model. Values are pulled in constructor order, and each
        // cast throws ClassCastException if its provider yields another type. The result is
        // returned without a null check.
        return new PaymentFlowViewModel((SpayConfig) this.spayConfigFactory.get(), (Tag2) this.stateHolderProvider.get(), (ServiceContract) this.serviceContractProvider.get(), (ConfigProvider) this.configProviderProvider.get(), (FeatureFlags) this.featureFlagsProvider.get());
    }
}

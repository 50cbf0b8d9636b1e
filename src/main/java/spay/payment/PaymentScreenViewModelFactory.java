/*
 * Dagger factory that builds a PaymentScreenViewModel from ten sources. These are the SpayConfig
 * factory, the payment screen resources factory, and providers for the state holder, feature
 * flags, service contract, config provider, component marker, screen dependency, config and screen
 * helper.
 */
package spay.payment;

public final class PaymentScreenViewModelFactory implements dagger.internal.Factory {
    public final SpayConfigFactory spayConfigFactory;
    public final javax.inject.Provider stateHolderProvider;
    public final javax.inject.Provider featureFlagsProvider;
    public final javax.inject.Provider serviceContractProvider;
    public final javax.inject.Provider configProviderDep;
    public final javax.inject.Provider componentMarkerProvider;
    public final javax.inject.Provider screenDependencyProvider;
    public final javax.inject.Provider configHolder;
    public final javax.inject.Provider screenHelperProvider;
    /**
     * The only source besides spayConfigFactory held as a concrete factory type; its get value is
     * cast to PaymentScreenResources.
     */
    public final PaymentScreenResourcesFactory screenResourcesFactory;

    public PaymentScreenViewModelFactory(SpayConfigFactory spayConfigFactory, javax.inject.Provider stateHolderProvider, javax.inject.Provider featureFlagsProvider, javax.inject.Provider serviceContractProvider, javax.inject.Provider configProviderDep, javax.inject.Provider componentMarkerProvider, javax.inject.Provider screenDependencyProvider, javax.inject.Provider configHolder, javax.inject.Provider screenHelperProvider, PaymentScreenResourcesFactory screenResourcesFactory) {
        this.spayConfigFactory = spayConfigFactory;
        this.stateHolderProvider = stateHolderProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.serviceContractProvider = serviceContractProvider;
        this.configProviderDep = configProviderDep;
        this.componentMarkerProvider = componentMarkerProvider;
        this.screenDependencyProvider = screenDependencyProvider;
        this.configHolder = configHolder;
        this.screenHelperProvider = screenHelperProvider;
        this.screenResourcesFactory = screenResourcesFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call creates a new view model. Values are read in the same order as the
        // constructor's parameters, and each is cast to its parameter type, so a provider wired to
        // the wrong binding throws ClassCastException here. The result is returned without a null
        // check.
        return new PaymentScreenViewModel((SpayConfig) this.spayConfigFactory.get(), (Tag2) this.stateHolderProvider.get(), (FeatureFlags) this.featureFlagsProvider.get(), (ServiceContract) this.serviceContractProvider.get(), (ConfigProvider) this.configProviderDep.get(), (ComponentMarker) this.componentMarkerProvider.get(), (PaymentScreenDependency) this.screenDependencyProvider.get(), (Config) this.configHolder.get(), (PaymentScreenHelper) this.screenHelperProvider.get(), (PaymentScreenResources) this.screenResourcesFactory.get());
    }
}

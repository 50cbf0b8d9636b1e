/*
 * A Dagger factory that resolves seven dependencies on each get call and builds a new
 * PaymentUseCase from them, in this order: SpayConfig, Tag2, PaymentStateResetter, ConfigProvider,
 * ServiceContract, FeatureFlags and ComponentMarker. Each value is cast to its expected type, so
 * wiring the wrong provider fails with ClassCastException at get time.
 */
package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentUseCaseFactory implements Factory {
    public final SpayConfigFactory module;
    public final Provider configProvider;
    public final PaymentStateResetterFactory repository;
    public final Provider dispatcherProvider;
    public final Provider storageProvider;
    public final Provider sessionProvider;
    public final Provider keyProvider;

    public PaymentUseCaseFactory(SpayConfigFactory spayConfigFactory, Provider tagProvider,
            PaymentStateResetterFactory resetterFactory,
            Provider configProviderProvider, Provider serviceContractProvider, Provider featureFlagsProvider,
            Provider componentMarkerProvider) {
        module = spayConfigFactory;
        // Names do not follow contents: configProvider yields the Tag2 and repository the
        // PaymentStateResetter. dispatcherProvider yields the ConfigProvider, storageProvider the
        // ServiceContract, sessionProvider the FeatureFlags, and keyProvider the ComponentMarker.
        configProvider = tagProvider;
        repository = resetterFactory;
        dispatcherProvider = configProviderProvider;
        storageProvider = serviceContractProvider;
        sessionProvider = featureFlagsProvider;
        keyProvider = componentMarkerProvider;
    }

    @Override
    public final Object get() {
        SpayConfig spayConfig = (SpayConfig) module.get();
        Tag2 tag = (Tag2) configProvider.get();
        PaymentStateResetter paymentStateResetter = (PaymentStateResetter) repository.get();
        ConfigProvider configProvider1 = (ConfigProvider) dispatcherProvider.get();
        ServiceContract serviceContract = (ServiceContract) storageProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) sessionProvider.get();
        ComponentMarker componentMarker = (ComponentMarker) keyProvider.get();
        return new PaymentUseCase(spayConfig, tag, paymentStateResetter, configProvider1, serviceContract, featureFlags, componentMarker);
    }
}

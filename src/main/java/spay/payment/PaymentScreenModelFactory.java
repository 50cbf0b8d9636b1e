/*
 * A Dagger factory that builds a new PaymentScreenModel on every get call from five dependencies:
 * the SpayConfig from SpayConfigFactory plus a Tag2, ConfigProvider, ServiceContract and
 * ContextHolder. The result is not passed through checkNotNullFromProvides.
 */
package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentScreenModelFactory implements Factory {
    public final SpayConfigFactory module;
    public final Provider configProvider;
    public final Provider repositoryProvider;
    public final Provider storageProvider;
    public final ContextHolderFactory contextHolderProvider;

    public PaymentScreenModelFactory(SpayConfigFactory spayConfigFactory,
            Provider tagProvider, Provider configProviderProvider, Provider serviceContractProvider,
            ContextHolderFactory contextHolderFactory) {
        module = spayConfigFactory;
        // Names do not follow contents: configProvider yields the Tag2, repositoryProvider the
        // ConfigProvider, and storageProvider the ServiceContract.
        configProvider = tagProvider;
        repositoryProvider = configProviderProvider;
        storageProvider = serviceContractProvider;
        contextHolderProvider = contextHolderFactory;
    }

    @Override
    public final Object get() {
        SpayConfig spayConfig = (SpayConfig) module.get();
        Tag2 tag = (Tag2) configProvider.get();
        ConfigProvider configProvider1 = (ConfigProvider) repositoryProvider.get();
        ServiceContract serviceContract = (ServiceContract) storageProvider.get();
        ContextHolder contextHolder = (ContextHolder) contextHolderProvider.get();
        return new PaymentScreenModel(spayConfig, tag, configProvider1, serviceContract, contextHolder);
    }
}

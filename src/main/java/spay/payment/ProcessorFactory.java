/*
 * A Dagger factory that resolves nine dependencies on each get call and returns a new
 * CashbackUiState built from them. The order is SpayConfig, Tag2, ConfigProvider, ServiceContract,
 * ProcessingUseCase, PaymentStatusHandler, PaymentRepository2, PaymentData and SessionData. Each
 * value is cast to its expected type, so a mismatched provider fails with ClassCastException only
 * when get runs. The result is not null-checked.
 */
package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProcessorFactory implements Factory {

    public final SpayConfigFactory module;
    public final Provider configProvider;
    public final Provider repositoryProvider;
    public final Provider storageProvider;
    public final ProcessingUseCaseFactory interactorProvider;
    public final MessageAdapterProvider mapperProvider;
    public final PaymentRepository2Factory cacheProvider;
    public final PaymentDataFactory dataProvider;
    public final SessionDataFactory sessionProvider;

    public ProcessorFactory(SpayConfigFactory spayConfigFactory, Provider tagProvider,
            Provider configProviderProvider,
            Provider serviceContractProvider, ProcessingUseCaseFactory processingUseCaseFactory,
            MessageAdapterProvider messageAdapterProvider, PaymentRepository2Factory paymentRepositoryFactory,
            PaymentDataFactory paymentDataFactory, SessionDataFactory sessionDataFactory) {
        module = spayConfigFactory;
        // Names do not follow contents: configProvider yields the Tag2, repositoryProvider the
        // ConfigProvider, and storageProvider the ServiceContract. interactorProvider yields the
        // ProcessingUseCase, mapperProvider the PaymentStatusHandler, cacheProvider the
        // PaymentRepository2, dataProvider the PaymentData, and sessionProvider the SessionData.
        configProvider = tagProvider;
        repositoryProvider = configProviderProvider;
        storageProvider = serviceContractProvider;
        interactorProvider = processingUseCaseFactory;
        mapperProvider = messageAdapterProvider;
        cacheProvider = paymentRepositoryFactory;
        dataProvider = paymentDataFactory;
        sessionProvider = sessionDataFactory;
    }

    @Override
    public final Object get() {
        SpayConfig spayConfig = (SpayConfig) module.get();
        Tag2 tag = (Tag2) configProvider.get();
        ConfigProvider configProvider1 = (ConfigProvider) repositoryProvider.get();
        ServiceContract serviceContract = (ServiceContract) storageProvider.get();
        ProcessingUseCase processingUseCase = (ProcessingUseCase) interactorProvider.get();
        PaymentStatusHandler paymentStatusHandler = (PaymentStatusHandler) mapperProvider.get();
        PaymentRepository2 paymentRepository2 = (PaymentRepository2) cacheProvider.get();
        PaymentData paymentData = (PaymentData) dataProvider.get();
        SessionData sessionData = (SessionData) sessionProvider.get();
        // The argument order must match the CashbackUiState constructor exactly.
        return new CashbackUiState(spayConfig, tag, configProvider1, serviceContract, processingUseCase,
                paymentStatusHandler, paymentRepository2, paymentData, sessionData);
    }
}

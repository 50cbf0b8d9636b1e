package spay.payment;

public final class CardRepositoryFactory implements dagger.internal.d {
    public final SessionHolderProvider sessionHolderProvider;
    public final javax.inject.a configProvider;
    public final javax.inject.a sessionProvider;
    public final javax.inject.a serviceContractProvider;
    public final javax.inject.a featureFlagsProvider;
    public final SessionStorageFactory sessionStorageFactory;

    public CardRepositoryFactory(ModuleHolder moduleHolder, SessionHolderProvider sessionHolderProvider, javax.inject.a configProvider, javax.inject.a sessionProvider, javax.inject.a serviceContractProvider, javax.inject.a featureFlagsProvider, SessionStorageFactory sessionStorageFactory) {
        this.sessionHolderProvider = sessionHolderProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.serviceContractProvider = serviceContractProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.sessionStorageFactory = sessionStorageFactory;
    }

    @Override
    public final Object get() {
        // Argument order differs from field order: sessionProvider comes second and configProvider
        // fourth; each get() builds a new CardRepository.
        return (CardRepository) dagger.internal.i.e(new CardRepository((SessionHolder) this.sessionHolderProvider.get(), (StateHolder) this.sessionProvider.get(), (ServiceContract) this.serviceContractProvider.get(), (ConfigProvider) this.configProvider.get(), (FeatureFlags) this.featureFlagsProvider.get(), (SessionStorage) this.sessionStorageFactory.get()));
    }
}

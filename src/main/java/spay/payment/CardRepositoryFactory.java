/*
 * Builds a new CardRepository on every get call from six injected providers and hands it to Dagger
 * after a null check. No instance is cached here, so any scoping has to come from whatever wraps
 * this factory.
 */
package spay.payment;

public final class CardRepositoryFactory implements dagger.internal.Factory {
    public final SessionHolderProvider sessionHolderProvider;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider serviceContractProvider;
    public final javax.inject.Provider featureFlagsProvider;
    public final SessionStorageFactory sessionStorageFactory;

    public CardRepositoryFactory(ModuleHolder moduleHolder, SessionHolderProvider sessionHolderProvider, javax.inject.Provider configProvider, javax.inject.Provider sessionProvider, javax.inject.Provider serviceContractProvider, javax.inject.Provider featureFlagsProvider, SessionStorageFactory sessionStorageFactory) {
        this.sessionHolderProvider = sessionHolderProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.serviceContractProvider = serviceContractProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.sessionStorageFactory = sessionStorageFactory;
    }

    @Override
    public final Object get() {
        // Argument order differs from field order. The session provider's value is passed second
        // as the StateHolder, and the config provider's value goes fourth. Reordering the
        // CardRepository constructor means updating these casts.
        return (CardRepository) dagger.internal.Preconditions.checkNotNullFromProvides(new CardRepository((SessionHolder) this.sessionHolderProvider.get(), (StateHolder) this.sessionProvider.get(), (ServiceContract) this.serviceContractProvider.get(), (ConfigProvider) this.configProvider.get(), (FeatureFlags) this.featureFlagsProvider.get(), (SessionStorage) this.sessionStorageFactory.get()));
    }
}

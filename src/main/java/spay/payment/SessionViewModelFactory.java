/*
 * Dagger factory that gets six dependencies from its providers and builds a new SessionViewModel
 * on each get call. Those dependencies are the session holder, payment repository, config
 * provider, payment session, feature flags and config. The module argument is not stored.
 */
package spay.payment;

public final class SessionViewModelFactory implements dagger.internal.Factory {
    public final SessionHolderFactory sessionHolderProvider;
    public final PaymentRepositoryFactory repositoryProvider;
    public final javax.inject.Provider configSourceProvider;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider featureFlagsProvider;
    public final javax.inject.Provider configProvider;

    public SessionViewModelFactory(SessionModule module, SessionHolderFactory sessionHolderFactory, PaymentRepositoryFactory repositoryFactory, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        sessionHolderProvider = sessionHolderFactory;
        repositoryProvider = repositoryFactory;
        configSourceProvider = provider;
        sessionProvider = provider2;
        featureFlagsProvider = provider3;
        configProvider = provider4;
    }

    @Override
    public final Object get() {
        // The argument order must match the SessionViewModel constructor. configSourceProvider
        // supplies the ConfigProvider and configProvider supplies the Config, despite their names.
        // Providers are cast unchecked, so wrong wiring fails with ClassCastException at get time.
        return (SessionViewModel) dagger.internal.Preconditions.checkNotNullFromProvides(new SessionViewModel((SessionHolder) sessionHolderProvider.get(), (PaymentRepository) repositoryProvider.get(), (ConfigProvider) configSourceProvider.get(), (PaymentSession) sessionProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (Config) configProvider.get()));
    }
}

/*
 * Dagger factory that assembles a new SessionErrorState from a session repository, a state holder,
 * a config provider and a service contract each time get runs.
 */
package spay.payment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionErrorStateFactory implements Factory<SessionErrorState> {
    public final SessionRepositoryFactory sessionRepositoryProvider;
    public final Provider<StateHolder> stateHolderProvider;
    public final Provider<ConfigProvider> configProvider;
    public final Provider<ServiceContract> serviceContractProvider;

    public SessionErrorStateFactory(SessionRepositoryFactory sessionRepositoryFactory, Provider<StateHolder> stateHolderProvider, Provider<ConfigProvider> configProvider, Provider<ServiceContract> serviceContractProvider) {
        this.sessionRepositoryProvider = sessionRepositoryFactory;
        this.stateHolderProvider = stateHolderProvider;
        this.configProvider = configProvider;
        this.serviceContractProvider = serviceContractProvider;
    }

    @Override
    public final SessionErrorState get() {
        // Every provider is queried on each call; the repository factory's output is cast to
        // SessionRepository, and the four values are passed in that order.
        return new SessionErrorState((SessionRepository) this.sessionRepositoryProvider.get(), this.stateHolderProvider.get(), this.configProvider.get(), this.serviceContractProvider.get());
    }
}

/*
 * Dagger factory that creates a new ShareBnplViewModel on each get call from a session repository,
 * a state holder, a config provider and a service contract.
 */
package spay.payment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareBnplViewModelFactory implements Factory<ShareBnplViewModel> {
    public final Provider<StateHolder> stateHolderProvider;
    public final SessionRepositoryFactory sessionRepositoryProvider;
    public final Provider<ConfigProvider> configProvider;
    public final Provider<ServiceContract> serviceContractProvider;

    public ShareBnplViewModelFactory(SessionRepositoryFactory sessionRepositoryFactory, Provider<StateHolder> stateHolderProvider, Provider<ConfigProvider> configProvider, Provider<ServiceContract> serviceContractProvider) {
        this.sessionRepositoryProvider = sessionRepositoryFactory;
        this.stateHolderProvider = stateHolderProvider;
        this.configProvider = configProvider;
        this.serviceContractProvider = serviceContractProvider;
    }

    @Override
    public final ShareBnplViewModel get() {
        // The repository comes first, cast from the factory's output, followed by the state
        // holder, config provider and service contract, each fetched fresh from its provider.
        return new ShareBnplViewModel((SessionRepository) this.sessionRepositoryProvider.get(), this.stateHolderProvider.get(), this.configProvider.get(), this.serviceContractProvider.get());
    }
}

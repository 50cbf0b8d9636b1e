/*
 * Dagger factory that builds a new ActionRouter on every get call, taking a service contract, a
 * state holder and a session repository from its providers and returning the router as a
 * ConfigProvider.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActionRouterFactory implements Factory<ConfigProvider> {
    public final Provider<StateHolder> stateHolderProvider;
    public final SessionRepositoryFactory sessionRepositoryProvider;
    public final Provider<ServiceContract> serviceContractProvider;

    /**
     * The module holder argument is accepted but not stored; only the three providers are kept.
     */
    public ActionRouterFactory(ModuleHolder moduleHolder, Provider<ServiceContract> serviceContractProvider, Provider<StateHolder> stateHolderProvider, SessionRepositoryFactory sessionRepositoryFactory) {
        this.serviceContractProvider = serviceContractProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.sessionRepositoryProvider = sessionRepositoryFactory;
    }

    @Override
    public final ConfigProvider get() {
        // Each call asks every provider afresh and casts the repository factory's result to
        // SessionRepository; checkNotNullFromProvides throws if the built router were null.
        return (ConfigProvider) Preconditions.checkNotNullFromProvides(new ActionRouter(this.serviceContractProvider.get(), this.stateHolderProvider.get(), (SessionRepository) this.sessionRepositoryProvider.get()));
    }
}

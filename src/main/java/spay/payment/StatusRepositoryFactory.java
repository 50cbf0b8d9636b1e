/*
 * Dagger factory that builds a new StatusRepository on each get, pulling a session holder, a
 * service contract, a config provider and a Tag2 from its four sources at call time.
 */
package spay.payment;

import javax.inject.Provider;

public final class StatusRepositoryFactory implements dagger.internal.Factory {
    public final SessionHolderProvider sessionHolderProvider;
    public final Provider serviceContractProvider;
    public final Provider configProvider;
    public final Provider tag2Provider;

    public StatusRepositoryFactory(SessionHolderProvider sessionHolderProvider, Provider serviceContractProvider,
            Provider configProvider, Provider tag2Provider) {
        this.sessionHolderProvider = sessionHolderProvider;
        this.serviceContractProvider = serviceContractProvider;
        this.configProvider = configProvider;
        this.tag2Provider = tag2Provider;
    }

    @Override
    public final Object get() {
        // The sources are read in constructor order and nothing is cached, so repeated calls
        // return distinct repositories, with the dependencies shared only if their providers
        // memoize.
        SessionHolder sessionHolder = (SessionHolder) sessionHolderProvider.get();
        ServiceContract serviceContract = (ServiceContract) serviceContractProvider.get();
        ConfigProvider config = (ConfigProvider) this.configProvider.get();
        Tag2 tag2 = (Tag2) tag2Provider.get();
        return new StatusRepository(sessionHolder, serviceContract, config, tag2);
    }
}

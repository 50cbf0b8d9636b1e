/*
 * Dagger factory that creates a new SessionViewModel on each get from four dependencies. Providers
 * match by role, not by name: storeProvider gives the ActionSource, clientProvider the
 * StateHolder, keyProvider the ActionHandler and vaultProvider the ServiceContract.
 */
package spay.payment;

import javax.inject.Provider;

public final class SessionViewModelProvider implements dagger.internal.Factory {
    public final ActionSourceFactory storeProvider;
    public final Provider clientProvider;
    public final Provider keyProvider;
    public final Provider vaultProvider;

    /**
     * The last three parameters share the raw Provider type, so passing them in the wrong order
     * compiles and only fails at the casts in get.
     */
    public SessionViewModelProvider(ActionSourceFactory storeProvider, Provider clientProvider, Provider keyProvider,
            Provider vaultProvider) {
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.keyProvider = keyProvider;
        this.vaultProvider = vaultProvider;
    }

    @Override
    public final Object get() {
        ActionSource actionSource = (ActionSource) storeProvider.get();
        StateHolder stateHolder = (StateHolder) clientProvider.get();
        ActionHandler actionHandler = (ActionHandler) keyProvider.get();
        ServiceContract serviceContract = (ServiceContract) vaultProvider.get();
        return new SessionViewModel(actionSource, stateHolder, actionHandler, serviceContract);
    }
}

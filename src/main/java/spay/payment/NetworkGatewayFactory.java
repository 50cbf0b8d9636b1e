/*
 * Dagger factory that builds a new DefaultNetworkGateway from the provided NetworkComponents on
 * each get call and returns it as a NetworkGateway.
 */
package spay.payment;

public final class NetworkGatewayFactory implements dagger.internal.Factory {
    public final javax.inject.Provider networkComponentsProvider;

    public NetworkGatewayFactory(Holder holder, javax.inject.Provider provider) {
        networkComponentsProvider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each get call creates a separate gateway around the components the
        // provider returns.
        return (NetworkGateway) dagger.internal.Preconditions.checkNotNullFromProvides(new DefaultNetworkGateway((NetworkComponents) networkComponentsProvider.get()));
    }
}

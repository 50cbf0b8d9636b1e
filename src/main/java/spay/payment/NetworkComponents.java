/*
 * Pairs an SslClientConfigurator with a SessionStore; both are fixed at construction.
 */
package spay.payment;

public final class NetworkComponents {
    public final SslClientConfigurator httpConfig;
    public final SessionStore sessionStore;

    public NetworkComponents(SslClientConfigurator configurator, SessionStore store) {
        httpConfig = configurator;
        sessionStore = store;
    }
}

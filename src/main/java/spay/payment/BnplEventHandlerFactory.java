/*
 * Dagger factory that builds a BnplEventHandler from four sources: the session holder factory and
 * the providers for config, component marker and session state. It keeps no instance, so each get
 * call builds a new handler.
 */
package spay.payment;

public final class BnplEventHandlerFactory implements dagger.internal.Factory {
    public final SessionHolderFactory sessionHolderProvider;
    public final javax.inject.Provider configProviderProvider;
    public final javax.inject.Provider componentMarkerProvider;
    public final javax.inject.Provider sessionStateProvider;

    public BnplEventHandlerFactory(ModuleHolder moduleHolder, SessionHolderFactory sessionHolderFactory, javax.inject.Provider configProviderProvider, javax.inject.Provider componentMarkerProvider, javax.inject.Provider sessionStateProvider) {
        this.sessionHolderProvider = sessionHolderFactory;
        this.configProviderProvider = configProviderProvider;
        this.componentMarkerProvider = componentMarkerProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Values are pulled in constructor order, one from each provider. A provider that yields
        // another type makes its cast throw ClassCastException. checkNotNullFromProvides then
        // returns the new handler.
        return (BnplEventHandler) dagger.internal.Preconditions.checkNotNullFromProvides(new BnplEventHandler((SessionHolder) this.sessionHolderProvider.get(), (ConfigProvider) this.configProviderProvider.get(), (ComponentMarker) this.componentMarkerProvider.get(), (SessionState) this.sessionStateProvider.get()));
    }
}

/*
 * Dagger factory that assembles a PaymentHandler from six resolved dependencies plus a newly
 * created PaymentDefaults. Each get call asks every provider and the config factory again and then
 * builds a new handler.
 */
package spay.payment;

public final class PaymentHandlerFactory implements dagger.internal.Factory {

    public final javax.inject.Provider stateHolderProvider;
    public final javax.inject.Provider actionHandlerProvider;
    public final SpayConfigFactory spayConfigFactory;
    public final javax.inject.Provider gatewayProvider;
    public final javax.inject.Provider componentMarkerProvider;
    public final javax.inject.Provider configProvider;
    public final PaymentDefaultsFactory defaultsFactory;

    public PaymentHandlerFactory(javax.inject.Provider stateHolderProvider, SpayConfigFactory spayConfigFactory, javax.inject.Provider gatewayProvider,
                                 javax.inject.Provider componentMarkerProvider, javax.inject.Provider actionHandlerProvider,
                                 javax.inject.Provider configProvider, PaymentDefaultsFactory defaultsFactory) {
        this.stateHolderProvider = stateHolderProvider;
        this.spayConfigFactory = spayConfigFactory;
        this.gatewayProvider = gatewayProvider;
        this.componentMarkerProvider = componentMarkerProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.configProvider = configProvider;
        this.defaultsFactory = defaultsFactory;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved in this fixed order. A failing provider, or one bound to
        // another type, stops the build before any handler exists.
        StateHolder stateHolder = (StateHolder) stateHolderProvider.get();
        SpayConfig spayConfig = (SpayConfig) spayConfigFactory.get();
        Gateway gateway = (Gateway) gatewayProvider.get();
        ComponentMarker componentMarker = (ComponentMarker) componentMarkerProvider.get();
        ActionHandler actionHandler = (ActionHandler) actionHandlerProvider.get();
        Config config = (Config) configProvider.get();
        PaymentDefaultsModule module = this.defaultsFactory.module;
        // checkNotNullFromProvides returns its non-null argument unchanged, so this new
        // PaymentDefaults is the one the handler receives.
        PaymentDefaults defaults = (PaymentDefaults) dagger.internal.Preconditions.checkNotNullFromProvides(new PaymentDefaults());
        // Arguments must follow the PaymentHandler constructor order, which takes the defaults
        // last.
        return new PaymentHandler(
                stateHolder,
                spayConfig,
                gateway,
                componentMarker,
                actionHandler,
                config,
                defaults
        );
    }
}

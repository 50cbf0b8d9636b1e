/*
 * Builds a new PaymentManager on each get call from the spay config factory, the state holder and
 * the config provider.
 */
package spay.payment;

public final class PaymentManagerFactory implements dagger.internal.Factory {
    public final SpayConfigFactory spayConfigFactory;
    public final javax.inject.Provider stateHolderProvider;
    public final javax.inject.Provider configProvider;

    public PaymentManagerFactory(SpayConfigFactory spayConfigFactory, javax.inject.Provider stateHolderProvider, javax.inject.Provider configProvider) {
        this.spayConfigFactory = spayConfigFactory;
        this.stateHolderProvider = stateHolderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Unlike the sibling factories, this result skips Dagger's null check; a constructor call
        // cannot yield null anyway.
        return new PaymentManager((SpayConfig) this.spayConfigFactory.get(), (StateHolder) this.stateHolderProvider.get(), (ConfigProvider) this.configProvider.get());
    }
}

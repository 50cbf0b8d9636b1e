package spay.payment;

public final class PaymentManagerFactory implements dagger.internal.d {
    public final SpayConfigFactory spayConfigFactory;
    public final javax.inject.a stateHolderProvider;
    public final javax.inject.a configProvider;

    public PaymentManagerFactory(SpayConfigFactory spayConfigFactory, javax.inject.a stateHolderProvider, javax.inject.a configProvider) {
        this.spayConfigFactory = spayConfigFactory;
        this.stateHolderProvider = stateHolderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // All three dependencies are resolved on every get(), so each call builds a new
        // PaymentManager.
        return new PaymentManager((SpayConfig) this.spayConfigFactory.get(), (StateHolder) this.stateHolderProvider.get(), (ConfigProvider) this.configProvider.get());
    }
}

package spay.payment;

public final class PaymentRepository2Factory implements dagger.internal.d {
    public final SessionHolderProvider sessionHolderProvider;
    public final javax.inject.a configProvider;

    public PaymentRepository2Factory(ModuleHolder moduleHolder, SessionHolderProvider sessionHolderProvider, javax.inject.a configProvider) {
        this.sessionHolderProvider = sessionHolderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new PaymentRepository2 from freshly resolved session holder and
        // config provider.
        return (PaymentRepository2) dagger.internal.i.e(new PaymentRepository2((SessionHolder) this.sessionHolderProvider.get(), (ConfigProvider) this.configProvider.get()));
    }
}

/*
 * Creates a PaymentRepository2 on each get call from the session holder provider and the config
 * provider, and passes it through Dagger's provides null check.
 */
package spay.payment;

public final class PaymentRepository2Factory implements dagger.internal.Factory {
    public final SessionHolderProvider sessionHolderProvider;
    public final javax.inject.Provider configProvider;

    public PaymentRepository2Factory(ModuleHolder moduleHolder, SessionHolderProvider sessionHolderProvider, javax.inject.Provider configProvider) {
        this.sessionHolderProvider = sessionHolderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The casts must match PaymentRepository2's constructor order: session holder first,
        // config second.
        return (PaymentRepository2) dagger.internal.Preconditions.checkNotNullFromProvides(new PaymentRepository2((SessionHolder) this.sessionHolderProvider.get(), (ConfigProvider) this.configProvider.get()));
    }
}

package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new TransactionImpl on every get from a session holder, a config
 * provider and feature flags.
 */
public final class TransactionFactory implements Factory {

    public final PaymentRepositoryFactory paymentRepository;
    public final Provider sessionStore;
    public final Provider vault;

    public TransactionFactory(PaymentRepositoryFactory paymentRepositoryFactory, Provider storeProvider, Provider configProvider) {
        this.paymentRepository = paymentRepositoryFactory;
        this.sessionStore = storeProvider;
        this.vault = configProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every call, and each result is cast to the constructor's
        // parameter type, so a provider bound to another type throws ClassCastException.
        return new TransactionImpl((SessionHolder) this.paymentRepository.get(), (ConfigProvider) this.sessionStore.get(), (FeatureFlags) this.vault.get());
    }
}

/*
 * Dagger factory that assembles a SessionEmitter. Each get fetches a value from each of its eight
 * sources, four concrete factory types and four Providers, and passes them in the same order to a
 * new SessionEmitter. Nothing is cached here, so sharing depends on whether the injected sources
 * are memoized. Because of the casts, a source that yields the wrong type fails with
 * ClassCastException at get time, not when this factory is built.
 */
package spay.payment;

import javax.inject.Provider;

public final class SessionEmitterFactory implements dagger.internal.Factory {
    public final PaymentBindingFactory bindingFactory;
    public final ReviewProvider reviewProvider;
    public final PaymentConfigProvider paymentConfigProvider;
    public final TransactionFactory transactionFactory;
    public final Provider tag2Provider;
    public final Provider serviceContractProvider;
    public final Provider analyticsSinkProvider;
    public final Provider paymentCallbackProvider;

    public SessionEmitterFactory(PaymentBindingFactory bindingFactory, ReviewProvider reviewProvider,
            PaymentConfigProvider paymentConfigProvider, TransactionFactory transactionFactory, Provider tag2Provider,
            Provider serviceContractProvider, Provider analyticsSinkProvider, Provider paymentCallbackProvider) {
        this.bindingFactory = bindingFactory;
        this.reviewProvider = reviewProvider;
        this.paymentConfigProvider = paymentConfigProvider;
        this.transactionFactory = transactionFactory;
        this.tag2Provider = tag2Provider;
        this.serviceContractProvider = serviceContractProvider;
        this.analyticsSinkProvider = analyticsSinkProvider;
        this.paymentCallbackProvider = paymentCallbackProvider;
    }

    @Override
    public final Object get() {
        PaymentBinding binding = (PaymentBinding) bindingFactory.get();
        ReviewSource review = (ReviewSource) reviewProvider.get();
        PaymentConfig paymentConfig = (PaymentConfig) this.paymentConfigProvider.get();
        TransactionHandler transaction = (TransactionHandler) transactionFactory.get();
        Tag2 tag2 = (Tag2) tag2Provider.get();
        ServiceContract serviceContract = (ServiceContract) serviceContractProvider.get();
        AnalyticsSink analyticsSink = (AnalyticsSink) analyticsSinkProvider.get();
        PaymentCallback paymentCallback = (PaymentCallback) paymentCallbackProvider.get();
        // Each call yields a separate SessionEmitter unless this factory is wrapped, the way
        // AppComponent2 wraps other factories with DoubleCheck.provider.
        return new SessionEmitter(binding, review, paymentConfig, transaction, tag2, serviceContract, analyticsSink,
                paymentCallback);
    }
}

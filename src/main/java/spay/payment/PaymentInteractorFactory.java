/*
 * Dagger factory that builds a PaymentInteractor from a payment client provider and a state holder
 * provider.
 */
package spay.payment;

public final class PaymentInteractorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider paymentClientProvider;
    public final javax.inject.Provider stateHolderProvider;

    public PaymentInteractorFactory(javax.inject.Provider paymentClientProvider, javax.inject.Provider stateHolderProvider) {
        this.paymentClientProvider = paymentClientProvider;
        this.stateHolderProvider = stateHolderProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call creates a new interactor. The casts require a PaymentClient and a Tag2.
        return new PaymentInteractor((PaymentClient) this.paymentClientProvider.get(), (Tag2) this.stateHolderProvider.get());
    }
}

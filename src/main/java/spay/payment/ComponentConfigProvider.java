/*
 * Reads the config provider from the app component behind the given marker. The cast fails if the
 * marker is not an AppComponent, and a null config fails Dagger's component check.
 */
package spay.payment;

public final class ComponentConfigProvider implements javax.inject.Provider {
    public final PaymentMarker sourceProvider;

    public ComponentConfigProvider(PaymentMarker paymentMarker) {
        this.sourceProvider = paymentMarker;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(((AppComponent) this.sourceProvider).configProvider.get());
    }
}

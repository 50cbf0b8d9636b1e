/*
 * Adapts a component to a Provider that hands out its InterceptorState.
 */
package spay.payment;

public final class ProviderAdapter implements javax.inject.Provider {
    public final MarkerThree component;

    public ProviderAdapter(MarkerThree markerThree) {
        this.component = markerThree;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The component must be an AppComponent2, or the cast throws. Each get reads the
        // component's interceptorStateProvider, and checkNotNullFromComponent throws if that
        // yields null.
        return (InterceptorState) dagger.internal.Preconditions.checkNotNullFromComponent((InterceptorState) ((AppComponent2) this.component).interceptorStateProvider.get());
    }
}

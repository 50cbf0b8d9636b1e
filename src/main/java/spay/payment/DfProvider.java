/*
 * Factory whose get returns a new SdkConfigHolder, typed as PaymentCallback, on every call.
 */
package spay.payment;

public final class DfProvider implements dagger.internal.Factory {
    public DfProvider(EmptyModel emptyModel) {}

    @Override
    public final Object get() {
        return (PaymentCallback) dagger.internal.Preconditions.checkNotNullFromProvides(new SdkConfigHolder());
    }
}

package spay.payment;

/**
 * Feature handler whose isEnabled always returns true and whose apply does nothing.
 */
public final class NoopEnabledFeatureHandler implements HelperDebitCardFeatureHandler {
    @Override
    public final void apply(FeatureEvent featureEvent) {
    }

    @Override
    public final Object isEnabled(ConfigListener listener) {
        return Boolean.TRUE;
    }
}

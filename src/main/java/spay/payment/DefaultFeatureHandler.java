/*
 * Feature handler that ignores every event and reports every option as enabled, returning
 * Boolean.TRUE whatever listener is passed.
 */
package spay.payment;

public final class DefaultFeatureHandler implements HelperDebitCardFeatureHandler {
    @Override
    public final void apply(FeatureEvent featureEvent) {
    }

    @Override
    public final Object isEnabled(ConfigListener configListener) {
        return Boolean.TRUE;
    }
}

/*
 * Feature handler that returns Boolean.TRUE for any key and does nothing on apply.
 */
package spay.payment;

public final class HelperSbpHandler implements HelperDebitCardFeatureHandler {
    @Override
    public final Object isEnabled(ConfigListener key) {
        return Boolean.TRUE;
    }

    @Override
    public final void apply(FeatureEvent featureEvent) {
    }
}

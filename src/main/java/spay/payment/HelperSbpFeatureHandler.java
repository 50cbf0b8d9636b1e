/*
 * Feature handler that reports the feature as enabled for every key and ignores the feature events
 * applied to it.
 */
package spay.payment;

public final class HelperSbpFeatureHandler implements HelperDebitCardFeatureHandler {

    @Override
    public final Object isEnabled(ConfigListener key) {
        return Boolean.TRUE;
    }

    @Override
    public final void apply(FeatureEvent featureEvent) {
    }

    @Override
    public final String toString() {
        // Reports a fixed true, matching what isEnabled returns.
        return "HelperSbpFeatureHandlerImpl(isHelperSbpEnabledByConfig=" + true + ")";
    }
}

/*
 * A feature handler whose apply ignores every event and whose isEnabled returns Boolean.TRUE for
 * any listener.
 */
package spay.payment;

public final class AlwaysEnabledDebitCardFeatureHandler implements HelperDebitCardFeatureHandler {
    @Override
    public final void apply(FeatureEvent featureEvent) {
    }

    @Override
    public final Object isEnabled(ConfigListener configListener) {
        return Boolean.TRUE;
    }
}

/*
 * Feature handler whose isEnabled always yields Boolean.TRUE and whose apply does nothing.
 */
package spay.payment;

public final class DefaultTrueHandler implements HelperDebitCardFeatureHandler {
    @Override
    public final Object isEnabled(ConfigListener configListener) { return Boolean.TRUE; }

    @Override
    public final void apply(FeatureEvent featureEvent) {}
}

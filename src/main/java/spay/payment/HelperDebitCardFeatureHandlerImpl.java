/*
 * A feature handler whose apply ignores every event and whose isEnabled returns Boolean.TRUE for
 * any listener. Its toString reports the config flag as the fixed value true.
 */
package spay.payment;

public final class HelperDebitCardFeatureHandlerImpl implements HelperDebitCardFeatureHandler {
    @Override
    public final void apply(FeatureEvent featureEvent) {
    }

    @Override
    public final Object isEnabled(ConfigListener configListener) {
        return Boolean.TRUE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("HelperDebitCardFeatureHandlerImpl(isHelperDebitCardEnabledByConfig=");
        builder.append(true);
        builder.append(")");
        return builder.toString();
    }
}

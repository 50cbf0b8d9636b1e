/*
 * Reports the feature as enabled whatever the configuration, and ignores every applied event.
 */
package spay.payment;

public final class AlwaysTrueHandler implements FeatureHandler {
    @Override
    public final Object isEnabled(ConfigListener configListener) {
        return Boolean.TRUE;
    }

    @Override
    public final void apply(FeatureEvent featureEvent) {
    }
}

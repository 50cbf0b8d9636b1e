/*
 * Holds one flag, true at first. apply sets it from a ResultViewEnabled event, and isEnabled
 * returns it for any key.
 */
package spay.payment;

public final class BooleanStateHolder implements FeatureHandler {
    public boolean value = true;

    @Override
    public final void apply(FeatureEvent event) {
        value = ((ResultViewEnabled) event).resultViewNeeded;
    }

    @Override
    public final Object isEnabled(ConfigListener key) {
        return value;
    }
}

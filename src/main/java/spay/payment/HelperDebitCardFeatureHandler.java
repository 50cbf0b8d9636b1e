/*
 * A contract in which apply takes a feature event and isEnabled answers for a ConfigListener.
 */
package spay.payment;

public interface HelperDebitCardFeatureHandler {
    void apply(FeatureEvent parameter);

    Object isEnabled(ConfigListener listener);
}

package spay.payment;

/**
 * Supertype of BooleanStateHolder, AlwaysTrueHandler.
 */
public interface FeatureHandler {
    void apply(FeatureEvent event);
    Object isEnabled(ConfigListener key);
}

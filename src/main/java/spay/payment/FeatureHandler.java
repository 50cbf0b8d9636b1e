package spay.payment;

/**
 * Written from its users (BooleanStateHolder, AlwaysTrueHandler); declares only what they override or call.
 */
public interface FeatureHandler {
    void apply(FeatureEvent event);
    Object isEnabled(ConfigListener key);
}

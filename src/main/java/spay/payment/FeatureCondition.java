package spay.payment;

/**
 * Written from its users (EnabledByUser); declares only what they override or call.
 */
public abstract class FeatureCondition {
}

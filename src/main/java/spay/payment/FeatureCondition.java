package spay.payment;

/**
 * Supertype of EnabledByUser.
 */
public abstract class FeatureCondition {
}

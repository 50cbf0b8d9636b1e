package spay.payment;

/**
 * An event a feature handler applies to its state (bank, merchant or user switches).
 */
public interface FeatureEvent {
}

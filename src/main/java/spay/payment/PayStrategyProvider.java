package spay.payment;

/**
 * Supertype of DefaultPayStrategyProvider.
 */
public interface PayStrategyProvider {
}

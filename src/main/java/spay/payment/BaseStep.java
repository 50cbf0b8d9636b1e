package spay.payment;

/**
 * Supertype of NoOpState11.
 */
public abstract class BaseStep {
}

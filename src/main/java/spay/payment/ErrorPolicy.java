package spay.payment;

/**
 * Supertype of DefaultErrorPolicy.
 */
public abstract class ErrorPolicy {
}

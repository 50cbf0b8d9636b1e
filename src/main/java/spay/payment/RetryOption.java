package spay.payment;

/**
 * Supertype of DefaultRetryHolder.
 */
public abstract class RetryOption {
}

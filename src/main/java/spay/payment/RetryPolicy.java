package spay.payment;

/**
 * Supertype of DefaultRetryPolicy3, PaymentTimeoutJob.
 */
public abstract class RetryPolicy {
}

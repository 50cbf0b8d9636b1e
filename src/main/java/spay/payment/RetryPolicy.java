package spay.payment;

/**
 * Written from its users (DefaultRetryPolicy3, PaymentTimeoutJob); declares only what they override or call.
 */
public abstract class RetryPolicy {
}

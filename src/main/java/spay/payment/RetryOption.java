package spay.payment;

/**
 * Written from its users (DefaultRetryHolder); declares only what they override or call.
 */
public abstract class RetryOption {
}

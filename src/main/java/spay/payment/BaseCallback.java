package spay.payment;

/**
 * Written from its users (DefaultPaymentCallback); declares only what they override or call.
 */
public abstract class BaseCallback {
}

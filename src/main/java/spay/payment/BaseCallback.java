package spay.payment;

/**
 * Supertype of DefaultPaymentCallback.
 */
public abstract class BaseCallback {
}

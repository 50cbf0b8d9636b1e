/*
 * Singleton subclass of BaseCallback with no members of its own.
 */
package spay.payment;

public final class DefaultPaymentCallback extends BaseCallback {
    public static final DefaultPaymentCallback INSTANCE = new DefaultPaymentCallback();
}

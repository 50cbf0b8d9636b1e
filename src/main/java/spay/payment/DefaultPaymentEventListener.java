/*
 * Exposes one shared PaymentEventListener instance that adds no members.
 */
package spay.payment;

public final class DefaultPaymentEventListener implements PaymentEventListener {
    public static final DefaultPaymentEventListener INSTANCE = new DefaultPaymentEventListener();
}

/*
 * Stateless PaymentListener exposed as one shared instance through INSTANCE.
 */
package spay.payment;

public final class DefaultPaymentListener implements PaymentListener {
    public static final DefaultPaymentListener INSTANCE = new DefaultPaymentListener();
}

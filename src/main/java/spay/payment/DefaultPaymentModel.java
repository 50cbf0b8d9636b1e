/*
 * Exposes one shared BasePaymentModel instance with no state of its own.
 */
package spay.payment;

public final class DefaultPaymentModel extends BasePaymentModel {
    public static final DefaultPaymentModel INSTANCE = new DefaultPaymentModel();
}

/*
 * IllegalStateException reporting that a payment id was null.
 */
package spay.payment;

public final class PaymentIdMissingException extends IllegalStateException {
    public PaymentIdMissingException() {
        super("PaymentId is null");
    }
}

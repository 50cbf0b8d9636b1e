/*
 * Empty abstract base; PaymentConfig extends it with a session holder and tag.
 */
package spay.payment;

public abstract class BasePaymentRequest {
}

/*
 * Interface extending TrustListener without adding members.
 */
package spay.payment;

public interface PaymentListener extends TrustListener {
}

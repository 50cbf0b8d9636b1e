/*
 * Marker interface with no members.
 */
package spay.payment;

public interface PaymentMarker {
}

/*
 * Marker interface extending FeatureEvent without adding members.
 */
package spay.payment;

public interface PaymentEventListener extends FeatureEvent {
}

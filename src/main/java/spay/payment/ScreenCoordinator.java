/*
 * An interface that extends TrustListener without adding any methods.
 */
package spay.payment;

public interface ScreenCoordinator extends TrustListener {
}

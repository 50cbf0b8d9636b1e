/*
 * Adds nothing to TrustListener; it exists only as a distinct type.
 */
package spay.payment;

public interface ExtendedTrustListener extends TrustListener {
}

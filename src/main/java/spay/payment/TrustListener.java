/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package spay.payment;

public interface TrustListener {
}

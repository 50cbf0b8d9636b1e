/*
 * Empty marker interface with no methods.
 */
package spay.payment;

public interface Marker {
}

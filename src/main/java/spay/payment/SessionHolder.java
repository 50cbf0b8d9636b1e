/*
 * Marker interface with no methods.
 */
package spay.payment;

public interface SessionHolder { }

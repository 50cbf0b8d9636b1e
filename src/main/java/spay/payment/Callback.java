/*
 * Empty interface with no methods, usable only as a type.
 */
package spay.payment;

public interface Callback {}

/*
 * Declares an empty interface that adds no methods to implementing types.
 */
package spay.payment;

public interface MarkerOne {
}

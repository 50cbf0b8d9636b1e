/*
 * Empty final class with no fields and no methods.
 */
package spay.payment;

public final class EmptyHolder {
}

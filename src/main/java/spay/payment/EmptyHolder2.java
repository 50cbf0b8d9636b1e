/*
 * Class with no fields or methods of its own.
 */
package spay.payment;

public final class EmptyHolder2 { }

/*
 * Declares an empty class with no fields, methods or declared constructor.
 */
package spay.payment;

public final class EmptyMarker {
}

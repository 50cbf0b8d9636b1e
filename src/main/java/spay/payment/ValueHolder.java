/*
 * Holds one mutable string, which stays null until a caller sets it.
 */
package spay.payment;

public final class ValueHolder {
    public String value;
}

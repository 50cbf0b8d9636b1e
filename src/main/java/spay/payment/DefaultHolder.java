/*
 * Exposes one shared DefaultHolder instance; the class has no fields.
 */
package spay.payment;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}

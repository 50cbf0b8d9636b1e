/*
 * A plain class whose only declared member is a shared INSTANCE.
 */
package spay.payment;

public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();
}

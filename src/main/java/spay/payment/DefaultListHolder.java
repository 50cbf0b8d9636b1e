/*
 * Single shared AbstractListHolder value, reached through INSTANCE.
 */
package spay.payment;

public final class DefaultListHolder extends AbstractListHolder {
    public static final DefaultListHolder INSTANCE = new DefaultListHolder();
}

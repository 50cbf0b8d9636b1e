/*
 * Single shared CallbackProvider instance, reached only through the INSTANCE field.
 */
package spay.payment;

public final class DefaultCallbackProvider implements CallbackProvider {
    public static final DefaultCallbackProvider INSTANCE = new DefaultCallbackProvider();
}

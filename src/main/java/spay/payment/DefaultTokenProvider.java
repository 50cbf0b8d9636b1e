/*
 * Single shared TokenProvider instance, reached only through the INSTANCE field.
 */
package spay.payment;

public final class DefaultTokenProvider implements TokenProvider {
    public static final DefaultTokenProvider INSTANCE = new DefaultTokenProvider();
}

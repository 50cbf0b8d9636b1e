/*
 * Singleton implementation of MarkerTwo with no members of its own.
 */
package spay.payment;

public final class DefaultSessionListener implements MarkerTwo {
    public static final DefaultSessionListener INSTANCE = new DefaultSessionListener();
}

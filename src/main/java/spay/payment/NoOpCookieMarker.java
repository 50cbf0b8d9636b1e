/*
 * Stateless CookieMarker singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpCookieMarker implements CookieMarker {
    public static final NoOpCookieMarker INSTANCE = new NoOpCookieMarker();
}

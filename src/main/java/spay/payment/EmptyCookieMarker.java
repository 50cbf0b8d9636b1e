/*
 * Singleton implementation of CookieMarker with no members of its own.
 */
package spay.payment;

public final class EmptyCookieMarker implements CookieMarker {
    public static final EmptyCookieMarker INSTANCE = new EmptyCookieMarker();
}

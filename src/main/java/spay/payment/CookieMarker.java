package spay.payment;

/**
 * Supertype of NoOpCookieMarker, EmptyCookieMarker.
 */
public interface CookieMarker {
}

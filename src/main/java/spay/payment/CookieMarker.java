package spay.payment;

/**
 * Written from its users (NoOpCookieMarker, EmptyCookieMarker); declares only what they override or call.
 */
public interface CookieMarker {
}

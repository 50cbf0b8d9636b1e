package spay.payment;

/**
 * Written from its users (DefaultMarker); declares only what they override or call.
 */
public abstract class BaseMarker {
}

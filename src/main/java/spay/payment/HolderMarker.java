package spay.payment;

/**
 * Written from its users (NoOpHolder); declares only what they override or call.
 */
public interface HolderMarker {
}

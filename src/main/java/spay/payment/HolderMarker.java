package spay.payment;

/**
 * Supertype of NoOpHolder.
 */
public interface HolderMarker {
}

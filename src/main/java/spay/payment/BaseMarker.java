package spay.payment;

/**
 * Supertype of DefaultMarker.
 */
public abstract class BaseMarker {
}

package spay.payment;

/**
 * Supertype of NoOpCallback.
 */
public interface KmBase {
}

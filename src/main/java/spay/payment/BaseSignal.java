package spay.payment;

/**
 * Supertype of NoOpState8.
 */
public abstract class BaseSignal {
}

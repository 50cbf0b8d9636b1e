package spay.payment;

/**
 * Supertype of TokenHolder.
 */
public abstract class AbstractHolder {
}

package spay.payment;

/**
 * Supertype of ValueWrapper.
 */
public abstract class BaseValue {
}

package spay.payment;

/**
 * Supertype of BooleanHolder.
 */
public abstract class BaseFlag {
}

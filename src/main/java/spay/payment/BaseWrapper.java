package spay.payment;

/**
 * Supertype of WrapperState.
 */
public abstract class BaseWrapper {
}

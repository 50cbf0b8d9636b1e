package spay.payment;

/**
 * Supertype of StateHandlerObject.
 */
public abstract class BaseStateHandler {
}

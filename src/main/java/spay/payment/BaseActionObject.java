package spay.payment;

/**
 * Supertype of DefaultActionObject.
 */
public abstract class BaseActionObject {
}

package spay.payment;

/**
 * Supertype of ClickAction2.
 */
public abstract class BaseAction {
}

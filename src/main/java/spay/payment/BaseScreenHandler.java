package spay.payment;

/**
 * Supertype of ScreenHandlerObject.
 */
public abstract class BaseScreenHandler {
}

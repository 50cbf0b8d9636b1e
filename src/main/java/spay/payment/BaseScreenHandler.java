package spay.payment;

/**
 * Written from its users (ScreenHandlerObject); declares only what they override or call.
 */
public abstract class BaseScreenHandler {
}

package spay.payment;

/**
 * Written from its users (StateHandlerObject); declares only what they override or call.
 */
public abstract class BaseStateHandler {
}

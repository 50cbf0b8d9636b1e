package spay.payment;

/**
 * Written from its users (LinkClickAction); declares only what they override or call.
 */
public abstract class BaseAction {
}

package spay.payment;

/**
 * Written from its users (ClickAction2); declares only what they override or call.
 */
public abstract class BaseAction {
}

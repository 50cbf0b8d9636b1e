package spay.payment;

/**
 * Written from its users (DefaultActionObject); declares only what they override or call.
 */
public abstract class BaseActionObject {
}

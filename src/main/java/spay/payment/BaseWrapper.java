package spay.payment;

/**
 * Written from its users (WrapperState); declares only what they override or call.
 */
public abstract class BaseWrapper {
}

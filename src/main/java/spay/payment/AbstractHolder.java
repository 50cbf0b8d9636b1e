package spay.payment;

/**
 * Written from its users (TokenHolder); declares only what they override or call.
 */
public abstract class AbstractHolder {
}

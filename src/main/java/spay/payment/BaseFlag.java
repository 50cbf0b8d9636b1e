package spay.payment;

/**
 * Written from its users (BooleanHolder); declares only what they override or call.
 */
public abstract class BaseFlag {
}

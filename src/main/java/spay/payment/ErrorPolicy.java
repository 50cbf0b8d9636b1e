package spay.payment;

/**
 * Written from its users (DefaultErrorPolicy); declares only what they override or call.
 */
public abstract class ErrorPolicy {
}

package spay.payment;

/**
 * Written from its users (DefaultMode); declares only what they override or call.
 */
public abstract class BaseMode {
}

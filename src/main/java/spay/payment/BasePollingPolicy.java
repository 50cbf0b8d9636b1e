package spay.payment;

/**
 * Written from its users (DefaultPollingPolicy); declares only what they override or call.
 */
public abstract class BasePollingPolicy {
}

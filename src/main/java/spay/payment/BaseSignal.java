package spay.payment;

/**
 * Written from its users (NoOpState8); declares only what they override or call.
 */
public abstract class BaseSignal {
}

package spay.payment;

/**
 * Written from its users (NoOpState11); declares only what they override or call.
 */
public abstract class BaseStep {
}

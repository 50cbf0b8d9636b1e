package spay.payment;

/**
 * Written from its users (DefaultPayStrategyProvider); declares only what they override or call.
 */
public interface PayStrategyProvider {
}

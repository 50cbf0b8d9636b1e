package spay.payment;

/**
 * Written from its users (DefaultTokenProvider); declares only what they override or call.
 */
public interface TokenProvider {
}

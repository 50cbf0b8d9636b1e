package spay.payment;

/**
 * Written from its users (ProviderHolder); declares only what they override or call.
 */
public interface ValueProvider {
}

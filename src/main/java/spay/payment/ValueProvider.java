package spay.payment;

/**
 * Supertype of ProviderHolder.
 */
public interface ValueProvider {
}

package spay.payment;

/**
 * Supertype of DefaultTokenProvider.
 */
public interface TokenProvider {
}

package spay.payment;

/**
 * Supertype of SimpleProviderFactory.
 */
public interface SimpleModule {
}

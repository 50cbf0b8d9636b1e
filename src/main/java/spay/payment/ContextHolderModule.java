package spay.payment;

/**
 * Supertype of ContextHolderFactory.
 */
public interface ContextHolderModule {
}

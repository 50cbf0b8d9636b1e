package spay.payment;

/**
 * Supertype of CoroutineScopeFactory.
 */
public interface OwnerHolder {
}

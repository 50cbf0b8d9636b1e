package spay.payment;

/**
 * Supertype of DefaultCallbackProvider.
 */
public interface CallbackProvider {
}

package spay.payment;

/**
 * The SDK's shared payment state, handed to view models and repositories.
 */
public interface StateHolder {
}

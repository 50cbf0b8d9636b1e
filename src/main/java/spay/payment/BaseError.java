package spay.payment;

/**
 * Supertype of MessageError, ErrorMessage.
 */
public abstract class BaseError {
    protected BaseError() {
    }

    protected BaseError(String message) {
    }
}

package spay.payment;

/**
 * Written from its users (MessageError, ErrorMessage); declares only what they override or call.
 */
public abstract class BaseError {
    protected BaseError() {
    }

    protected BaseError(String message) {
    }
}

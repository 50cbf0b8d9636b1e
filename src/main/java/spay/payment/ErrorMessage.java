/*
 * Error type that carries a single message string.
 */
package spay.payment;

public final class ErrorMessage extends BaseError {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}

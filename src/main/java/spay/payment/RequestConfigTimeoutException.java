/*
 * An IllegalArgumentException with a fixed message, offered as one shared INSTANCE.
 */
package spay.payment;

public final class RequestConfigTimeoutException extends IllegalArgumentException {
    /**
     * The stack trace of this shared instance is captured once, when the class initializes, not at
     * each throw.
     */
    public static final RequestConfigTimeoutException INSTANCE = new RequestConfigTimeoutException();

    public RequestConfigTimeoutException() {
        super("Request Config Timeout Exception");
    }
}

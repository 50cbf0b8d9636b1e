/*
 * An IllegalArgumentException with a fixed message, offered as one shared INSTANCE.
 */
package spay.payment;

public final class SessionIdEmptyException extends IllegalArgumentException {
    public static final SessionIdEmptyException INSTANCE = new SessionIdEmptyException();

    public SessionIdEmptyException() {
        super("SessionId data is empty");
    }
}

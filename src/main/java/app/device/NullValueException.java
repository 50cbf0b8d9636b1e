/*
 * Signals that an expected value was null, passing fixed code values to CodedException.
 */
package app.device;

public class NullValueException extends CodedException {

    public NullValueException(String message) {
        super(message, "", -1);
    }

    public NullValueException(String message, Throwable e) {
        super(message, e, "", -1);
    }
}

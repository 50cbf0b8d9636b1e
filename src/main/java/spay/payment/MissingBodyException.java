/*
 * Error for a null body from a service, which the message names.
 */
package spay.payment;

public final class MissingBodyException extends IllegalStateException {
    public MissingBodyException(String service) {
        super("Body from this service ---" + service + "--- can not be null");
    }
}

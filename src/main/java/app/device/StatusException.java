/*
 * A coded exception for a value that is not yet available, such as an uncached hash.
 */
package app.device;

public class StatusException extends CodedException {

    public StatusException(String message) {
        super(message, "-1", -1);
    }
}

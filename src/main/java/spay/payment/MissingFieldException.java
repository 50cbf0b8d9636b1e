/*
 * IllegalStateException whose message names the response field that was null; the name is also
 * kept in fieldName.
 */
package spay.payment;

public final class MissingFieldException extends IllegalStateException {
    public final String fieldName;

    public MissingFieldException(String fieldName) {
        super("Required field is null at the response " + fieldName);
        this.fieldName = fieldName;
    }
}

/*
 * A subclass of BaseDataSource that is built with a message string and adds no fields or methods.
 */
package spay.payment;

public final class ErrorMessageException extends BaseDataSource {
    public ErrorMessageException(String message) {
    }
}

/*
 * Single shared instance of a BaseHolder2, reached only through INSTANCE.
 */
package spay.payment;

public final class ErrorHandlerObject extends BaseHolder2 {
    public static final ErrorHandlerObject INSTANCE = new ErrorHandlerObject();
}

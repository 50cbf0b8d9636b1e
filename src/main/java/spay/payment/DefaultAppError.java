/*
 * Exposes one shared AppError instance with no state of its own.
 */
package spay.payment;

public final class DefaultAppError extends AppError {
    public static final DefaultAppError INSTANCE = new DefaultAppError();
}

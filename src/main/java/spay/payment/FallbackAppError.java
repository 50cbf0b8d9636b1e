/*
 * Exposes one shared AppError instance, separate from the DefaultAppError instance.
 */
package spay.payment;

public final class FallbackAppError extends AppError {
    public static final FallbackAppError INSTANCE = new FallbackAppError();
}

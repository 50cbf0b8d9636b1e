package spay.payment;

/**
 * Base type of the errors shown to the user by the payment sheet.
 */
public abstract class AppError {
}

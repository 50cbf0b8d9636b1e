package spay.payment;

/**
 * Supertype of DefaultVariant.
 */
public abstract class BaseVariant {
}

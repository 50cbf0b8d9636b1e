package spay.payment;

/**
 * Supertype of DefaultMode.
 */
public abstract class BaseMode {
}

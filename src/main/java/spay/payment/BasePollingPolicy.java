package spay.payment;

/**
 * Supertype of DefaultPollingPolicy.
 */
public abstract class BasePollingPolicy {
}

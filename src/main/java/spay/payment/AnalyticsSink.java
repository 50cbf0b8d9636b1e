package spay.payment;

/**
 * Supertype of DefaultAnalyticsSink2, SessionEmitterFactory.
 */
public interface AnalyticsSink {
}

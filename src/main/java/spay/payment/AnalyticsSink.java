package spay.payment;

/**
 * Written from its users (DefaultAnalyticsSink2, SessionEmitterFactory); declares only what they override or call.
 */
public interface AnalyticsSink {
}

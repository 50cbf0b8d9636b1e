package spay.payment;

/**
 * Supertype of AnalyticsEvent.
 */
public interface NamedEvent {
    String getEventName();
}

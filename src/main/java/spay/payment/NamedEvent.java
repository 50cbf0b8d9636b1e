package spay.payment;

/**
 * Written from its users (AnalyticsEvent); declares only what they override or call.
 */
public interface NamedEvent {
    String getEventName();
}

package spay.payment;

/**
 * Written from its users (DelayedEventPost, ClickableLinkSpan, DefaultSink); declares only what they override or call.
 */
public interface EventSink {
}

package spay.payment;

/**
 * Supertype of DelayedEventPost, ClickableLinkSpan, DefaultSink.
 */
public interface EventSink {
}

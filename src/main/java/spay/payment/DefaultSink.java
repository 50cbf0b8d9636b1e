/*
 * Stateless EventSink with no members, shared as one INSTANCE.
 */
package spay.payment;

public final class DefaultSink implements EventSink {
    public static final DefaultSink INSTANCE = new DefaultSink();
}

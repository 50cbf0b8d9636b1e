/*
 * Declares only a shared INSTANCE and adds nothing to PaymentListener.
 */
package spay.payment;

public final class DefaultAnalyticsSink implements PaymentListener {
    public static final DefaultAnalyticsSink INSTANCE = new DefaultAnalyticsSink();
}

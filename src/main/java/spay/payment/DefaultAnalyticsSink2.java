/*
 * Singleton analytics sink with no members of its own.
 */
package spay.payment;

public final class DefaultAnalyticsSink2 implements AnalyticsSink {
    public static final DefaultAnalyticsSink2 INSTANCE = new DefaultAnalyticsSink2();
}

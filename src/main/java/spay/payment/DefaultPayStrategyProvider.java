/*
 * Declares only a shared INSTANCE and adds nothing to PayStrategyProvider.
 */
package spay.payment;

public final class DefaultPayStrategyProvider implements PayStrategyProvider {
    public static final DefaultPayStrategyProvider INSTANCE = new DefaultPayStrategyProvider();
}

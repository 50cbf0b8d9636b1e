/*
 * Singleton subclass of BasePollingPolicy with no members of its own.
 */
package spay.payment;

public final class DefaultPollingPolicy extends BasePollingPolicy {
    public static final DefaultPollingPolicy INSTANCE = new DefaultPollingPolicy();
}

/*
 * Implements ScreenCoordinator with no members of its own, exposed through one shared INSTANCE.
 */
package spay.payment;

public final class DefaultProviderHolder implements ScreenCoordinator {
    public static final DefaultProviderHolder INSTANCE = new DefaultProviderHolder();
}

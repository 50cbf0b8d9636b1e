/*
 * ScreenCoordinator with no members, used through its single static INSTANCE.
 */
package spay.payment;

public final class DefaultScreenCoordinator implements ScreenCoordinator {
    public static final DefaultScreenCoordinator INSTANCE = new DefaultScreenCoordinator();
}

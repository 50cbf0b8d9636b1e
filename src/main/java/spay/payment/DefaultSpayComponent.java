/*
 * BaseSpayComponent subclass with no added members, shared through its INSTANCE field.
 */
package spay.payment;

public final class DefaultSpayComponent extends BaseSpayComponent {
    public static final DefaultSpayComponent INSTANCE = new DefaultSpayComponent();
}

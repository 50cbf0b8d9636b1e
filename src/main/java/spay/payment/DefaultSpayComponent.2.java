package spay.payment;

public final class DefaultSpayComponent extends BaseSpayComponent {
    /**
     * Single shared instance; the class adds nothing to its base type.
     */
    public static final DefaultSpayComponent INSTANCE = new DefaultSpayComponent();
}

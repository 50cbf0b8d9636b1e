/*
 * Exposes one shared BaseVariant instance with no state of its own.
 */
package spay.payment;

public final class DefaultVariant extends BaseVariant {
    public static final DefaultVariant INSTANCE = new DefaultVariant();
}

/*
 * Singleton subclass of BaseTransitionHolder with no members of its own.
 */
package spay.payment;

public final class DefaultCardListener extends BaseTransitionHolder {
    public static final DefaultCardListener INSTANCE = new DefaultCardListener();
}

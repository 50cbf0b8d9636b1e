/*
 * Stateless BaseTransitionHolder singleton, shared through INSTANCE.
 */
package spay.payment;

public final class DefaultState extends BaseTransitionHolder {
    public static final DefaultState INSTANCE = new DefaultState();
}

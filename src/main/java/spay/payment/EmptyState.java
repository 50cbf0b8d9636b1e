/*
 * Stateless BaseTransitionHolder singleton, shared through INSTANCE.
 */
package spay.payment;

public final class EmptyState extends BaseTransitionHolder {
    public static final EmptyState INSTANCE = new EmptyState();
}

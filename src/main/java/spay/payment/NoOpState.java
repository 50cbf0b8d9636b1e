/*
 * Stateless BaseHolder2 singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState extends BaseHolder2 {
    public static final NoOpState INSTANCE = new NoOpState();
}

/*
 * Stateless BaseHolder2 singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState12 extends BaseHolder2 {
    public static final NoOpState12 INSTANCE = new NoOpState12();
}

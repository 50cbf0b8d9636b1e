/*
 * Stateless BaseStep singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState11 extends BaseStep {
    public static final NoOpState11 INSTANCE = new NoOpState11();
}

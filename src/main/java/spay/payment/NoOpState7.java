/*
 * Stateless MarkerTwo singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState7 implements MarkerTwo {
    public static final NoOpState7 INSTANCE = new NoOpState7();
}

/*
 * Stateless AbstractSpayBase singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState3 extends AbstractSpayBase {
    public static final NoOpState3 INSTANCE = new NoOpState3();
}

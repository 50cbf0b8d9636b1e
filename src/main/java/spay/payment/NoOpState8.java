/*
 * Stateless BaseSignal singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState8 extends BaseSignal {
    public static final NoOpState8 INSTANCE = new NoOpState8();
}

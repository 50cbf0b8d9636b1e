/*
 * Stateless BaseEvent singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState5 extends BaseEvent {
    public static final NoOpState5 INSTANCE = new NoOpState5();
}

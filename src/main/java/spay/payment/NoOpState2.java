/*
 * Stateless AuthEvent singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState2 extends AuthEvent {
    public static final NoOpState2 INSTANCE = new NoOpState2();
}

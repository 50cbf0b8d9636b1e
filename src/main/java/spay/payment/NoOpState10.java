/*
 * Stateless AuthEvent singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState10 extends AuthEvent {
    public static final NoOpState10 INSTANCE = new NoOpState10();
}

/*
 * Stateless AuthEvent singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState6 extends AuthEvent {
    public static final NoOpState6 INSTANCE = new NoOpState6();
}

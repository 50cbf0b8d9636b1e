/*
 * Stateless AuthEvent singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState9 extends AuthEvent {
    public static final NoOpState9 INSTANCE = new NoOpState9();
}

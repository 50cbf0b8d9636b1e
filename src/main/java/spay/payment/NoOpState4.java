/*
 * Stateless AuthEvent singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpState4 extends AuthEvent {
    public static final NoOpState4 INSTANCE = new NoOpState4();
}

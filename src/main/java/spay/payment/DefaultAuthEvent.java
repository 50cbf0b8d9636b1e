/*
 * Exposes one shared AuthEvent instance with no state of its own.
 */
package spay.payment;

public final class DefaultAuthEvent extends AuthEvent {
    public static final DefaultAuthEvent INSTANCE = new DefaultAuthEvent();
}

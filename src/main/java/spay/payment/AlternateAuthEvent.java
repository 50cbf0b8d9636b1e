/*
 * Single shared AuthEvent value, reached through INSTANCE, with no fields of its own.
 */
package spay.payment;

public final class AlternateAuthEvent extends AuthEvent {
    public static final AlternateAuthEvent INSTANCE = new AlternateAuthEvent();
}

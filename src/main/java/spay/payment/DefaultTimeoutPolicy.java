/*
 * Singleton subclass of AuthEvent with no members of its own.
 */
package spay.payment;

public final class DefaultTimeoutPolicy extends AuthEvent {
    public static final DefaultTimeoutPolicy INSTANCE = new DefaultTimeoutPolicy();
}

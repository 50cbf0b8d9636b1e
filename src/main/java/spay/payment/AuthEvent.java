package spay.payment;

/**
 * Base type of the events of the authentication flow; each subtype is one event.
 */
public abstract class AuthEvent {
}

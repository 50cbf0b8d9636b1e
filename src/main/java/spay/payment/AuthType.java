/*
 * Two authorization kinds: an initial auth and one for full emission.
 */
package spay.payment;

public enum AuthType {
    INITIAL_AUTH,
    AUTH_FOR_FULL_EMISSION
}

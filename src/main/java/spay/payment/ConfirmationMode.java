/*
 * Two confirmation modes, by the system or by the user, used as ConfigListener values.
 */
package spay.payment;

public enum ConfirmationMode implements ConfigListener {
    BY_SYSTEM,
    BY_USER
}

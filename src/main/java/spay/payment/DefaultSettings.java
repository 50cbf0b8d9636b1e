/*
 * Single shared instance of an AuthEvent subtype that adds no members.
 */
package spay.payment;

public final class DefaultSettings extends AuthEvent {
    public static final DefaultSettings instance = new DefaultSettings();
}

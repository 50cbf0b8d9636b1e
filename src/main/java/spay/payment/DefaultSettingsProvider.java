/*
 * Singleton AuthEvent that also implements MarkerFour, with no own members.
 */
package spay.payment;

public final class DefaultSettingsProvider extends AuthEvent implements MarkerFour {
    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();
}

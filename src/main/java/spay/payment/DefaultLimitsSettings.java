/*
 * Declares only a shared INSTANCE and adds nothing to SettingsEvent.
 */
package spay.payment;

public final class DefaultLimitsSettings extends SettingsEvent {
    public static final DefaultLimitsSettings INSTANCE = new DefaultLimitsSettings();
}

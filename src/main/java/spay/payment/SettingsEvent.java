package spay.payment;

/**
 * Supertype of DefaultLimitsSettings.
 */
public abstract class SettingsEvent {
}

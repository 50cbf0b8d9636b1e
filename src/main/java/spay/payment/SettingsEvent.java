package spay.payment;

/**
 * Written from its users (DefaultLimitsSettings); declares only what they override or call.
 */
public abstract class SettingsEvent {
}

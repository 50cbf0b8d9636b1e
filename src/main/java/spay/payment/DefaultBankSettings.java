/*
 * Declares only a shared INSTANCE and adds nothing to BaseEvent.
 */
package spay.payment;

public final class DefaultBankSettings extends BaseEvent {
    public static final DefaultBankSettings INSTANCE = new DefaultBankSettings();
}

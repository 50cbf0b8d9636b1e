/*
 * Declares only a shared INSTANCE and adds nothing to BaseEvent.
 */
package spay.payment;

public final class DefaultCardSettings extends BaseEvent {
    public static final DefaultCardSettings INSTANCE = new DefaultCardSettings();
}

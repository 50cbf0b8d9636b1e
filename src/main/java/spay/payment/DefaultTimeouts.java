/*
 * Declares only a shared INSTANCE and adds nothing to BaseEvent.
 */
package spay.payment;

public final class DefaultTimeouts extends BaseEvent {
    public static final DefaultTimeouts INSTANCE = new DefaultTimeouts();
}

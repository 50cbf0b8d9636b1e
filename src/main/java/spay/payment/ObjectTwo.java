/*
 * Stateless BaseEvent singleton, shared through INSTANCE.
 */
package spay.payment;

public final class ObjectTwo extends BaseEvent {
    public static final ObjectTwo INSTANCE = new ObjectTwo();
}

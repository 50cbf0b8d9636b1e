/*
 * Stateless event, used through its single shared INSTANCE.
 */
package spay.payment;

public final class CloseEvent extends BaseEvent {

    public static final CloseEvent INSTANCE = new CloseEvent();

}

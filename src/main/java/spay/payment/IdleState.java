/*
 * Stateless state, used through its single shared INSTANCE.
 */
package spay.payment;

public final class IdleState extends BaseState2 {
    public static final IdleState INSTANCE = new IdleState();
}

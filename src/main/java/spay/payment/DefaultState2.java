/*
 * A BaseState subtype with no fields of its own, shared through INSTANCE.
 */
package spay.payment;

public final class DefaultState2 extends BaseState {
    public static final DefaultState2 INSTANCE = new DefaultState2();
}

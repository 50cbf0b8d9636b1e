/*
 * Stateless BaseTransitionHolder subtype, used through its single INSTANCE.
 */
package spay.payment;

public final class InitialState extends BaseTransitionHolder {
    public static final InitialState INSTANCE = new InitialState();
}

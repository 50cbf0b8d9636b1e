/*
 * BaseTransitionHolder subclass that adds nothing, offered as one static INSTANCE.
 */
package spay.payment;

public final class DefaultTransition extends BaseTransitionHolder {
    public static final DefaultTransition INSTANCE = new DefaultTransition();
}

/*
 * A subclass of BaseTransitionHolder with no added members, exposed through one shared INSTANCE.
 */
package spay.payment;

public final class DefaultDialogHolder extends BaseTransitionHolder {
    public static final DefaultDialogHolder INSTANCE = new DefaultDialogHolder();
}

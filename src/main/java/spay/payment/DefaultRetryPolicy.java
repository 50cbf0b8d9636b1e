/*
 * Declares only a shared INSTANCE and adds nothing to BaseTransitionHolder.
 */
package spay.payment;

public final class DefaultRetryPolicy extends BaseTransitionHolder {
    public static final DefaultRetryPolicy INSTANCE = new DefaultRetryPolicy();
}

/*
 * Declares only a shared INSTANCE and adds nothing to AbstractListHolder.
 */
package spay.payment;

public final class DefaultPolicy extends AbstractListHolder {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}

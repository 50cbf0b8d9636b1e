/*
 * Declares only a shared INSTANCE and adds nothing to BaseTransitionHolder.
 */
package spay.payment;

public final class DefaultSettingsHolder2 extends BaseTransitionHolder {
    public static final DefaultSettingsHolder2 INSTANCE = new DefaultSettingsHolder2();
}

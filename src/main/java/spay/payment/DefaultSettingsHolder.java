/*
 * A subclass of BaseRequest with no added members, exposed through one shared INSTANCE.
 */
package spay.payment;

public final class DefaultSettingsHolder extends BaseRequest {
    public static final DefaultSettingsHolder INSTANCE = new DefaultSettingsHolder();
}

/*
 * Exposes the shared DefaultSpayConfig instance as an interface constant.
 */
package spay.payment;

public interface SpayDefaults {
    public static final DefaultSpayConfig defaults = DefaultSpayConfig.INSTANCE;
}

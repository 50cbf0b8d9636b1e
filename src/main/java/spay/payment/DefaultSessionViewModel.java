/*
 * A SessionBoundViewModel with no behaviour of its own; it passes config, session and config
 * provider straight to the superclass.
 */
package spay.payment;

public final class DefaultSessionViewModel extends SessionBoundViewModel {
    public DefaultSessionViewModel(SpayConfig spayConfig, PaymentSession paymentSession, ConfigProvider configProvider) {
        super(spayConfig, paymentSession, configProvider);
    }
}

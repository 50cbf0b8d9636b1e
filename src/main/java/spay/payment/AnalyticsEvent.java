/*
 * Defines a fixed set of analytics events; each constant stores the string that getEventName
 * returns as its NamedEvent name.
 */
package spay.payment;

public enum AnalyticsEvent implements NamedEvent {
    TOUCH_TO_PAYMENT_METHODS_BUTTON("TouchToPaymentMethodsButton"),
    LC_DENY_VIEW_APPEARED("LCDenyViewAppeared"),
    LC_DENY_VIEW_DISAPPEARED("LCDenyViewDisappeared");

    public final String value;

    AnalyticsEvent(String value) {
        this.value = value;
    }

    @Override
    public final String getEventName() {
        return this.value;
    }
}

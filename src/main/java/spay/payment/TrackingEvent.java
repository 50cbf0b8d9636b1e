/*
 * Analytics events for the close-SDK button and for a deny block appearing or disappearing.
 * getEventName returns each constant's string.
 */
package spay.payment;

public enum TrackingEvent implements AnalyticsEvent {
    TOUCH_CLOSE_SDK_BUTTON("TouchCloseSdkButton"),
    LC_DENY_BLOCK_VIEW_APPEARED("LCDenyBlockViewAppeared"),
    LC_DENY_BLOCK_VIEW_DISAPPEARED("LCDenyBlockViewDisappeared");

    public final String eventName;

    TrackingEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final String getEventName() {
        return eventName;
    }
}

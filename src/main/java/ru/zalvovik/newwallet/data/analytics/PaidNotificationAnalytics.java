/*
 * Reports paid-notification screen events to the shared AnalyticsTracker. View, refill and
 * toggle-tap events go straight to logEvent, while the toggle outcome goes through logResult,
 * which derives its status from the error text.
 */
package ru.zalvovik.newwallet.data.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class PaidNotificationAnalytics {
    public final AnalyticsTracker analytics;

    public PaidNotificationAnalytics(AnalyticsTracker analyticsTracker) {
        this.analytics = analyticsTracker;
    }

    // Arguments whose bit is set in defaultsMask are replaced by an empty string.
    public static void trackToggleResultWithDefaults(PaidNotificationAnalytics analytics, String type, String error, int defaultsMask, Object unused) {
        // Example: mask 2 with type "sms" calls trackToggleResult("sms", ""), which logs a success
        // carrying that type.
        analytics.trackToggleResult((defaultsMask & 1) != 0 ? "" : type, (defaultsMask & 2) != 0 ? "" : error);
    }

    public final void trackRefill() {
        this.analytics.logEvent("PaidNotification_Refill", MapsKt.emptyMap());
    }

    public final void trackToggleResult(String type, String error) {
        Map map = null;
        AnalyticsTracker analyticsTracker = this.analytics;
        Map<String, String> typeParams = MapsKt.mapOf(TuplesKt.to("type", type));
        // The type is attached only when error is empty; with error "timeout" the event carries no
        // type, only what logResult adds for the error. error must not be null.
        if (error.length() == 0) {
            map = typeParams;
        }
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        analyticsTracker.logResult("PaidNotification_Toggle_Result", error, map);
    }

    public final void trackToggleTap(String type) {
        this.analytics.logEvent("PaidNotification_Toggle_Tap", MapsKt.mapOf(TuplesKt.to("type", type)));
    }

    public final void trackView() {
        this.analytics.logEvent("PaidNotification_View", MapsKt.emptyMap());
    }
}

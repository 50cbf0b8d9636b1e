/*
 * Reports update-alert views and button taps straight to AnalyticsLogger.reportEvent, not through
 * AnalyticsTracker. Both taps share the event name UpdateAlert_Tap and differ only in the action
 * value, Later or Update.
 */
package ru.zalvovik.newwallet.data.analytics;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class UpdateAlertAnalytics {
    public final AnalyticsLogger reporter;

    public UpdateAlertAnalytics(AnalyticsLogger analyticsLogger) {
        this.reporter = analyticsLogger;
    }

    public final void trackLaterTap() {
        this.reporter.reportEvent("UpdateAlert_Tap", MapsKt.mapOf(TuplesKt.to("action", "Later")));
    }

    public final void trackView(boolean isCritical) {
        // isCritical picks the type value: true sends Critical, false sends NotCritical.
        this.reporter.reportEvent("UpdateAlert_View", MapsKt.mapOf(TuplesKt.to("type", isCritical ? "Critical" : "NotCritical")));
    }

    public final void trackUpdateTap() {
        this.reporter.reportEvent("UpdateAlert_Tap", MapsKt.mapOf(TuplesKt.to("action", "Update")));
    }
}

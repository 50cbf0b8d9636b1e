package ru.zalvovik.newwallet.data.analytics;

import kotlin.collections.s0;
import kotlin.TuplesKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class UpdateAlertAnalytics {
    /**
     * Reports go through AnalyticsLogger, bypassing AnalyticsTracker's debug log and prod-build
     * check.
     */
    public final AnalyticsLogger reporter;

    public UpdateAlertAnalytics(AnalyticsLogger analyticsLogger) {
        this.reporter = analyticsLogger;
    }

    public final void trackLaterTap() {
        // Both buttons share UpdateAlert_Tap, and only the action value tells Later from Update.
        this.reporter.reportEvent("UpdateAlert_Tap", s0.g(TuplesKt.to("action", "Later")));
    }

    public final void trackView(boolean isCritical) {
        this.reporter.reportEvent("UpdateAlert_View", s0.g(TuplesKt.to("type", isCritical ? "Critical" : "NotCritical")));
    }

    public final void trackUpdateTap() {
        this.reporter.reportEvent("UpdateAlert_Tap", s0.g(TuplesKt.to("action", "Update")));
    }
}

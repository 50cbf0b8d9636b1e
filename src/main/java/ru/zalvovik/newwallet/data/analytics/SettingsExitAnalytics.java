/*
 * Logs a single analytics event when the user confirms leaving settings; the confirm parameter is
 * fixed to Yes, and this class has no event for declining.
 */
package ru.zalvovik.newwallet.data.analytics;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class SettingsExitAnalytics {
    public final AnalyticsTracker analytics;

    public SettingsExitAnalytics(AnalyticsTracker analyticsTracker) {
        this.analytics = analyticsTracker;
    }

    public final void trackExitConfirm() {
        this.analytics.logEvent("Settings_Exit_Confirm", MapsKt.mapOf(TuplesKt.to("confirm", "Yes")));
    }
}

package ru.zalvovik.newwallet.data.analytics;

import kotlin.collections.s0;
import kotlin.TuplesKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class SettingsExitAnalytics {
    public final AnalyticsTracker analytics;

    public SettingsExitAnalytics(AnalyticsTracker analyticsTracker) {
        this.analytics = analyticsTracker;
    }

    public final void trackExitConfirm() {
        // Only the confirming choice is tracked here, so confirm is always Yes.
        this.analytics.logEvent("Settings_Exit_Confirm", s0.g(TuplesKt.to("confirm", "Yes")));
    }
}

package ru.zalvovik.newwallet.data.analytics;

import kotlin.collections.MapsKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class EnterFinishAnalytics {
    public final AnalyticsTracker analytics;

    public EnterFinishAnalytics(AnalyticsTracker analyticsTracker) {
        this.analytics = analyticsTracker;
    }

    /**
     * Sends only the fixed event name, with parameters taken from MapsKt.emptyMap().
     */
    public final void trackFinish() {
        this.analytics.logEvent("Enter_Finish", MapsKt.emptyMap());
    }
}

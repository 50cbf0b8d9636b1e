/*
 * Logs the add-new-card tap under one event name, carrying the caller-supplied screen name so taps
 * from different screens stay distinguishable.
 */
package ru.zalvovik.newwallet.data.analytics.addnewcard;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class AddNewCardAnalytics {
    public final AnalyticsTracker analyticsTracker;

    public AddNewCardAnalytics(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public final void trackTap(String screen) {
        this.analyticsTracker.logEvent("AddNewCard_Tap", MapsKt.mapOf(TuplesKt.to("screen", screen)));
    }
}

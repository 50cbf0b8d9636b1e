/*
 * Logs the confirm-email prompt under one fixed event name, with the caller's screen name and the
 * chosen action: isClose true gives Close and false gives Continue.
 */
package ru.zalvovik.newwallet.data.analytics.confirmemail;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class ConfirmEmailAnalytics {
    public final AnalyticsTracker analytics;
    
    public ConfirmEmailAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }
    
    public final void logConfirmationEmailView(String screen, boolean isClose) {
        analytics.logEvent("Need_ConfirmationEmail_View", MapsKt.mapOf(
                TuplesKt.to("screen", screen),
                TuplesKt.to("action", isClose ? "Close" : "Continue")
        ));
    }
}

/*
 * Logs analytics for the digital-profile identification flow: the screen view, the send outcome
 * and taps on the final screen. Link taps carry the tapped link as a parameter. The send result
 * uses one event name with a Fail or Success status and adds the error text only on failure.
 */
package ru.zalvovik.newwallet.data.analytics.digitalprofile;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class DigitalProfileAnalytics {
    public final AnalyticsTracker analytics;
    
    public DigitalProfileAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }
    
    public final void logGosuslugiLinkTap(String link) {
        // Gosuslugi link taps get their own event name, separate from the generic link tap below,
        // but both carry the same link parameter key.
        analytics.logEvent("Identification_DigitalProfileFinal_Tap_Gosuslugi", MapsKt.mapOf(TuplesKt.to("link", link)));
    }
    
    public final void logLinkTap(String link) {
        analytics.logEvent("Identification_DigitalProfileFinal_Tap_Link", MapsKt.mapOf(TuplesKt.to("link", link)));
    }
    
    public final void logOkTap() {
        AnalyticsTracker.logEvent$default(analytics, "Identification_DigitalProfileFinal_Tap_Ok", null, 2, null);
    }
    
    public final void logSendFail(String error) {
        analytics.logEvent("Identification_DigitalProfile_Send", MapsKt.mapOf(
                TuplesKt.to("status", "Fail"),
                TuplesKt.to("error", error)
        ));
    }
    
    public final void logSendSuccess() {
        analytics.logEvent("Identification_DigitalProfile_Send", MapsKt.mapOf(TuplesKt.to("status", "Success")));
    }
    
    public final void logView() {
        AnalyticsTracker.logEvent$default(analytics, "Identification_DigitalProfile_View", null, 2, null);
    }
}

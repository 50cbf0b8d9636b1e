/*
 * Sends statement-related analytics for a report screen through the shared tracker, naming the
 * screen by the report type's analytic name. Templated events put that name into the {Screen}
 * placeholder. The tap and navigation events keep a fixed event name and pass the screen as a
 * parameter instead.
 */
package ru.zalvovik.newwallet.data.analytics.cardreport;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model.ReportType;

public final class CardReportAnalytics {
    public final AnalyticsTracker analytics;
    
    public CardReportAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }
    
    /**
     * Replaces every case-sensitive {Screen} occurrence with the type's analytic name. For
     * example, an analytic name of Card turns {Screen}_Statement_Order into Card_Statement_Order.
     */
    public final String buildEventName(String template, ReportType reportType) {
        return StringsKt.replace(template, "{Screen}", reportType.getAnalyticName(), false);
    }
    
    public final void logOrderFail(ReportType reportType, String error) {
        // Fail and success share one event name and differ only in the status parameter. The error
        // text goes into the map unchanged.
        analytics.logEvent(buildEventName("{Screen}_Statement_Order", reportType), MapsKt.mapOf(
                TuplesKt.to("status", "Fail"),
                TuplesKt.to("error", error)
        ));
    }
    
    public final void logOrderSuccess(ReportType reportType) {
        analytics.logEvent(buildEventName("{Screen}_Statement_Order", reportType), MapsKt.mapOf(TuplesKt.to("status", "Success")));
    }
    
    public final void logStatementView(ReportType reportType) {
        // Mask 2 marks the second argument as defaulted, so the tracker's own default for the
        // parameter map is used and the null passed here is ignored.
        AnalyticsTracker.logEvent$default(analytics, buildEventName("{Screen}_Statement_View", reportType), null, 2, null);
    }
    
    public final void logEmailConfirmNavigation(ReportType reportType) {
        analytics.logEvent("Statement_Email_Confirm_Navigation", MapsKt.mapOf(TuplesKt.to("screen", reportType.getAnalyticName())));
    }
    
    public final void logOrderButtonTap(ReportType reportType) {
        analytics.logEvent("Statement_Order_Button_Tap", MapsKt.mapOf(TuplesKt.to("screen", reportType.getAnalyticName())));
    }
    
    public final void logSettingsButtonTap(ReportType reportType) {
        analytics.logEvent("Statement_Settings_Button_Tap", MapsKt.mapOf(TuplesKt.to("screen", reportType.getAnalyticName())));
    }
}

/*
 * Turns card views, taps on the issue and offer buttons, and issue outcomes into named analytics
 * events sent through the injected logger. Both issue outcomes share one event name and carry a
 * status attribute of Fail or Success along with the user code.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class DigitalCardAnalytics {

    public final AnalyticsLogger logger;

    public DigitalCardAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void logViewCard() {
        // Passing null with mask 2 leaves the attribute map at the logger's default, so this event
        // carries no attributes of its own.
        AnalyticsLogger.reportEvent$default(logger, "Digital_Card_View", null, 2, null);
    }

    public final void logIssueFail(String userCode) {
        logger.reportEvent("Digital_Card_Issue", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", "Fail"), TuplesKt.<String, Object>to("userCode", userCode)));
    }

    public final void logIssueSuccess(String userCode) {
        logger.reportEvent("Digital_Card_Issue", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", "Success"), TuplesKt.<String, Object>to("userCode", userCode)));
    }

    public final void logIssueTap() {
        AnalyticsLogger.reportEvent$default(logger, "Digital_Card_Issue_Tap", null, 2, null);
    }

    public final void logOfferTap() {
        AnalyticsLogger.reportEvent$default(logger, "Digital_Card_Offer_Tap", null, 2, null);
    }
}

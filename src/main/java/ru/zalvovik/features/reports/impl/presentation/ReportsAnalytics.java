/*
 * Sends the reports screen's analytics events: one when the screen is viewed, and a tap event
 * whose name embeds the tapped report's analytic name.
 */
package ru.zalvovik.features.reports.impl.presentation;

import ru.zalvovik.features.reports.api.ReportType;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class ReportsAnalytics {
    public final AnalyticsLogger logger;

    public ReportsAnalytics(AnalyticsLogger analyticsLogger) {
        this.logger = analyticsLogger;
    }

    public final String buildEventName(String template, ReportType reportType) {
        // Replaces every {Button} in the template; for STATEMENT_OF_OPERATIONS the tap event
        // becomes Statements_PaymentOperations_Tap.
        return template.replace("{Button}", reportType.getAnalyticName());
    }

    public final void trackButtonTap(ReportType reportType) {
        AnalyticsLogger.reportEvent$default(this.logger, buildEventName("Statements_{Button}_Tap", reportType), null, 2, null);
    }

    public final void trackScreenView() {
        AnalyticsLogger.reportEvent$default(this.logger, "Statements_View", null, 2, null);
    }
}

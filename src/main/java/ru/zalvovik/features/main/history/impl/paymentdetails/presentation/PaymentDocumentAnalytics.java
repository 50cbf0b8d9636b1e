/*
 * Reports payment document events through AnalyticsLogger. A bill or print form tap sends
 * History_PaymentDocument_Tap with a type entry. The outcome of sending a document sends
 * History_PaymentDocument_Sending with a status entry.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class PaymentDocumentAnalytics {
    public final AnalyticsLogger logger;

    public PaymentDocumentAnalytics(AnalyticsLogger analyticsLogger) {
        this.logger = analyticsLogger;
    }

    public final void reportBillTap() {
        this.logger.reportEvent("History_PaymentDocument_Tap", kotlin.collections.MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", "Bill")));
    }

    public final void reportPrintFormTap() {
        this.logger.reportEvent("History_PaymentDocument_Tap", kotlin.collections.MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", "PrintForm")));
    }

    /**
     * The failure event carries the given error text as a second entry next to status Fail.
     */
    public final void reportSendingFailure(String error) {
        this.logger.reportEvent("History_PaymentDocument_Sending", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", "Fail"), TuplesKt.<String, Object>to("error", error)));
    }

    public final void reportSendingSuccess() {
        this.logger.reportEvent("History_PaymentDocument_Sending", kotlin.collections.MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", "Success")));
    }
}

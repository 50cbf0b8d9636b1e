/*
 * Turns identification-screen actions into events on the one injected AnalyticsTracker. Most
 * methods pick a fixed event name and, where needed, a small map of string attributes built with
 * mapOf, then call logEvent or one of the tracker's static default helpers. Web view errors skip
 * the tracker and go to CrashReporter as a recorded exception. No state is kept besides the
 * tracker reference, so the methods can be called in any order.
 */
package ru.zalvovik.newwallet.data.analytics.identification;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;
import ru.zalvovik.newwallet.presentation.identification.web.IdentificationType;
import ru.zalvovik.wallet.crashlytics.CrashReporter;

public final class IdentificationAnalytics {
    public final AnalyticsTracker baseAnalytics;

    public IdentificationAnalytics(AnalyticsTracker baseAnalytics) {
        this.baseAnalytics = baseAnalytics;
    }

    public final void logWebViewError(IdentificationType identificationType, String errorDescription) {
        // The message joins the type's string form and the description with underscores, so a type
        // printing as ESIA with description timeout gives WebViewIdentification_ESIA_timeout; the
        // exception is only created and recorded, never thrown.
        String message = "WebViewIdentification_" + identificationType + "_" + errorDescription;
        CrashReporter.INSTANCE.recordException(new Exception(message));
    }

    public final void logCloseEvent(IdentificationType identificationType) {
        String eventName;
        // Each of the four handled types has its own close event. A null type makes the switch
        // throw NullPointerException, and any other value throws NoWhenBranchMatchedException, in
        // both cases before anything is logged.
        switch (identificationType) {
            case ESIA:
                eventName = "Identification_Gosuslugi_Close";
                break;
            case ESIA_SIMPLE:
                eventName = "Identification_Gosuslugi_Close_Simple";
                break;
            case TINKOFF:
                eventName = "Identification_Tinkoff_Close";
                break;
            case SBER_ID:
                eventName = "Identification_Sber_Id_Close";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        AnalyticsTracker.logEventDefault(baseAnalytics, eventName, null, 2, null);
    }

    public final void logGosuslugiLink(IdentificationType identificationType, boolean isSuccessfully) {
        String eventName;
        // Unlike logCloseEvent, types other than the two ESIA variants do not throw here; they
        // fall back to the event name Unknown, though a null type still throws
        // NullPointerException.
        switch (identificationType) {
            case ESIA:
                eventName = "Identification_GosuslugiLink";
                break;
            case ESIA_SIMPLE:
                eventName = "Identification_GosuslugiLink_Simple";
                break;
            default:
                eventName = "Unknown";
                break;
        }
        baseAnalytics.logEvent(
                eventName,
                isSuccessfully ? MapsKt.mapOf(TuplesKt.to("status", "Fail"))
                        : MapsKt.mapOf(TuplesKt.to("status", "Success")));
    }

    /**
     * Both button-tap methods share one event name and differ in the status attribute; only this
     * failure form also carries the error description.
     */
    public final void logFailedButtonTap(String type, String description) {
        baseAnalytics.logEvent(
                "Identification_Tap_Buttons", MapsKt.mapOf(
                        TuplesKt.to("status", "Fail"),
                        TuplesKt.to("type", type),
                        TuplesKt.to("error", description)));
    }

    public final void logSuccessButtonTap(String type) {
        baseAnalytics.logEvent(
                "Identification_Tap_Buttons", MapsKt.mapOf(
                        TuplesKt.to("status", "Success"),
                        TuplesKt.to("type", type)));
    }

    /**
     * Only 0 maps to Lite; every other value, such as 1 or -1, is reported as Full.
     */
    public final void logViewType(int type) {
        baseAnalytics.logEvent(
                "Identification_View",
                MapsKt.mapOf(TuplesKt.to("type", type == 0 ? "Lite" : "Full")));
    }

    /**
     * The link string goes through unchanged as the only attribute.
     */
    public final void logLinkTap(String link) {
        baseAnalytics.logEvent("Identification_Link_Tap", MapsKt.mapOf(TuplesKt.to("link", link)));
    }

    public final void logOnlineFormSend(String email) {
        // Both online-form-send methods post the same result event; this one forwards the email,
        // while logOnlineFormSendDefault passes null in its place and 6 instead of 4 as the
        // next-to-last argument.
        AnalyticsTracker.logResultDefault(baseAnalytics, "Identification_OnlineFormSend", email, null, 4, null);
    }

    public final void logOnlineFormSendDefault() {
        AnalyticsTracker.logResultDefault(baseAnalytics, "Identification_OnlineFormSend", null, null, 6, null);
    }

    public final void logOnlineFormView() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "Identification_OnlineFormView", null, 2, null);
    }

    public final void logResultZaltaFen() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "Identification_Result_Sber_Id", null, 2, null);
    }

    public final void logResultTinkoff() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "Identification_Result_Tinkoff", null, 2, null);
    }

    public final void logSberLink(boolean successfully) {
        baseAnalytics.logEvent(
                "Identification_Sber_Link",
                successfully ? MapsKt.mapOf(TuplesKt.to("status", "Fail"))
                        : MapsKt.mapOf(TuplesKt.to("status", "Success")));
    }

    public final void logDetailTap(String link) {
        baseAnalytics.logEvent("Identification_Tap_Detail", MapsKt.mapOf(TuplesKt.to("link", link)));
    }

    public final void logTinkoffLink(boolean isSuccessfully) {
        baseAnalytics.logEvent(
                "Identification_TinkoffLink",
                isSuccessfully ? MapsKt.mapOf(TuplesKt.to("status", "Fail"))
                        : MapsKt.mapOf(TuplesKt.to("status", "Success")));
    }
}

/*
 * Records digital-card screen analytics through the shared tracker, with one method per user
 * action or outcome and no state beyond the tracker. Tap events on card and settings buttons take
 * their names from DigitalCardButtons, and the other events use literal names. Operations with an
 * outcome (block, unblock, card details, tokenization) log one event name for both results and
 * tell them apart by a status parameter of Fail or Success. Only a tokenization failure also
 * carries the error text.
 */
package ru.zalvovik.newwallet.data.analytics.digitalcard;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class DigitalCardAnalytics {
    public final AnalyticsTracker analytics;

    public DigitalCardAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public final void logBlock() {
        // Builds Digital_Card_Block_Tap. The logEvent$default call with mask 2 leaves the
        // parameter map to the tracker's default, so the null passed here is not used.
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildButtonEventName("Block"), null, 2, null);
    }

    public final void logBlockFail() {
        // The tap above and this result use different event names, so a tap and its outcome are
        // recorded as separate events.
        analytics.logEvent("Digital_Card_Block", MapsKt.mapOf(
                TuplesKt.to("status", "Fail")
        ));
    }

    public final void logBlockSuccess() {
        analytics.logEvent("Digital_Card_Block", MapsKt.mapOf(
                TuplesKt.to("status", "Success")
        ));
    }

    public final void logCardDetails() {
        // Yields Digital_Card_CardDetails_Tap, while its outcomes below are logged under
        // Digital_Card_CardDetails_View.
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildButtonEventName("CardDetails"), null, 2, null);
    }

    public final void logCardDetailsFail() {
        analytics.logEvent("Digital_Card_CardDetails_View", MapsKt.mapOf(
                TuplesKt.to("status", "Fail")
        ));
    }

    public final void logCardDetailsSuccess() {
        analytics.logEvent("Digital_Card_CardDetails_View", MapsKt.mapOf(
                TuplesKt.to("status", "Success")
        ));
    }

    public final void logCashbackDetailsTap() {
        // The cashback, tariff, tokenization and view events use literal names rather than the
        // button templates, so changing a template does not rename them.
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Cashback_Details_Tap", null, 2, null);
    }

    public final void logCashbackInfoTap() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Cashback_Info_Tap", null, 2, null);
    }

    public final void logCashbackTap() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Cashback_Tap", null, 2, null);
    }

    public final void logCashbackView() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Cashback_View", null, 2, null);
    }

    public final void logChangePin() {
        // Settings buttons go through the second template, giving
        // Digital_Card_Settings_ChangePIN_Tap rather than Digital_Card_ChangePIN_Tap.
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildSettingsButtonEventName("ChangePIN"), null, 2, null);
    }

    public final void logHistory() {
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildButtonEventName("History"), null, 2, null);
    }

    public final void logLimits() {
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildSettingsButtonEventName("Limits"), null, 2, null);
    }

    public final void logLogout() {
        // Both logout events send a fixed screen value of DigitalCard rather than one supplied by
        // the caller.
        analytics.logEvent("Digital_Card_Logout", MapsKt.mapOf(TuplesKt.to("screen", "DigitalCard")));
    }

    public final void logLogoutTap() {
        analytics.logEvent("Digital_Card_Logout_Tap", MapsKt.mapOf(TuplesKt.to("screen", "DigitalCard")));
    }

    public final void logNotificationService() {
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildButtonEventName("NotificationService"), null, 2, null);
    }

    public final void logPay() {
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildButtonEventName("Pay"), null, 2, null);
    }

    public final void logRefill() {
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildButtonEventName("Refill"), null, 2, null);
    }

    public final void logSettings() {
        // A tap on the settings button itself uses the plain button template, giving
        // Digital_Card_Settings_Tap, which is distinct from the settings-screen view logged by
        // logSettingsView.
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildButtonEventName("Settings"), null, 2, null);
    }

    public final void logSettingsView() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Settings_View", null, 2, null);
    }

    public final void logStatements() {
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildButtonEventName("Statements"), null, 2, null);
    }

    public final void logSuccessRefillTap() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Success_PopUp_Refill_Tap", null, 2, null);
    }

    public final void logSuccessPopUpView() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Success_PopUp_View", null, 2, null);
    }

    public final void logTariff() {
        AnalyticsTracker.logEvent$default(analytics, DigitalCardButtons.INSTANCE.buildSettingsButtonEventName("Tariff"), null, 2, null);
    }

    public final void logTariffView() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Tariff_View", null, 2, null);
    }

    public final void logTokenizationAbort() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Tokenization_Abort", null, 2, null);
    }

    public final void logTokenizationFail(String error) {
        // The error string is put into the map as given, so an empty error still logs status Fail
        // with an empty error value.
        analytics.logEvent("Digital_Card_Tokenization", MapsKt.mapOf(
                TuplesKt.to("status", "Fail"),
                TuplesKt.to("error", error)
        ));
    }

    public final void logTokenizationSuccess() {
        analytics.logEvent("Digital_Card_Tokenization", MapsKt.mapOf(
                TuplesKt.to("status", "Success")
        ));
    }

    public final void logTokenizationTap() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Tokenization_Tap", null, 2, null);
    }

    public final void logTariffDetailsTap() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_TariffDetails_Tap", null, 2, null);
    }

    public final void logUnblockFail() {
        analytics.logEvent("Digital_Card_Unblock", MapsKt.mapOf(
                TuplesKt.to("status", "Fail")
        ));
    }

    public final void logUnblockSuccess() {
        analytics.logEvent("Digital_Card_Unblock", MapsKt.mapOf(
                TuplesKt.to("status", "Success")
        ));
    }

    public final void logUnblockTap() {
        // The unblock tap is a literal name, not built by buildButtonEventName, even though it has
        // the same Digital_Card_X_Tap shape.
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_Unblock_Tap", null, 2, null);
    }

    public final void logView() {
        AnalyticsTracker.logEvent$default(analytics, "Digital_Card_View", null, 2, null);
    }

    public final void logBlockSupportTap(String type) {
        // The type value is forwarded as the only parameter, and its set of values is decided by
        // the callers.
        analytics.logEvent("Digital_Card_Block_Support_Tap", MapsKt.mapOf(
                TuplesKt.to("type", type)
        ));
    }
}

/*
 * Maps callbacks of the shared OTP flow to analytics events for setting the digital card PIN, each
 * sent through the injected AnalyticsLogger. Four callbacks send a named event with a parameter
 * map, and onNext sends one with the logger's defaults. onResendRequested and onTimeout run the
 * OtpEvents default bodies.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.features.otp.common.api.domain.OtpEvents;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class SetPinOtpAnalytics implements OtpEvents {
    public final AnalyticsLogger analytics;

    public SetPinOtpAnalytics(AnalyticsLogger analyticsLogger) {
        this.analytics = analyticsLogger;
    }

    @Override
    public void onBack() {
        this.analytics.reportEvent("Digital_Card_SetPIN", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", "Success")));
    }

    @Override
    public void onClose() {
        this.analytics.reportEvent("NoSMS_Tap", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("screen", "ChangePIN")));
    }

    @Override
    public void onResendRequested() {
        OtpEvents.super.onResendRequested();
    }

    @Override
    public void onInputChanged(String reason) {
        // The caller's reason goes into the map unchanged next to status Fail. This is the same
        // event name that onBack reports with status Success.
        this.analytics.reportEvent("Digital_Card_SetPIN", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", "Fail"), TuplesKt.<String, Object>to("reason", reason)));
    }

    @Override
    public void onNext() {
        // Reports the event with its default parameters
        AnalyticsLogger.reportEvent$default(this.analytics, "Digital_Card_SetPIN_Otp_View", null, 2, null);
    }

    @Override
    public void onError() {
        this.analytics.reportEvent("NoAccessToPhone_Tap", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("screen", "ChangePIN")));
    }

    @Override
    public void onTimeout() {
        OtpEvents.super.onTimeout();
    }
}

/*
 * Maps the OTP screen callbacks to analytics events for the authorization flow. onNext sends its
 * event with no parameters, and every other callback sends a one-entry parameter map through
 * AnalyticsLogger.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.otp;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.features.otp.common.api.domain.OtpEvents;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class AuthOtpAnalytics implements OtpEvents {

    public final AnalyticsLogger logger;

    public AuthOtpAnalytics(AnalyticsLogger logger) {
        super();
        this.logger = logger;
    }

    @Override
    public void onNext() {
        AnalyticsLogger.reportEvent$default(logger, "EnterSMS_View", null, 2, null);
    }

    @Override
    public void onClose() {
        // The screen entry set to Authorization tags the event with the flow it came from; onError
        // uses the same tag.
        logger.reportEvent("NoSMS_Tap", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("screen", "Authorization")));
    }

    @Override
    public void onError() {
        logger.reportEvent("NoAccessToPhone_Tap", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("screen", "Authorization")));
    }

    @Override
    public void onBack() {
        // onBack and onInputChanged both report EnterSMS_Finish and differ only in the map entry:
        // status set to Success here, the error text there.
        logger.reportEvent("EnterSMS_Finish", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", "Success")));
    }

    @Override
    public void onInputChanged(String error) {
        // The error text goes into the map as given, with no null or empty check before it is
        // reported.
        logger.reportEvent("EnterSMS_Finish", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("error", error)));
    }
}

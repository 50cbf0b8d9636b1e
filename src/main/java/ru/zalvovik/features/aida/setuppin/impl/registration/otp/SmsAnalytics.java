/*
 * Maps the OTP screen callbacks of the registration flow to analytics events. Each callback sends
 * exactly one event, and some of them carry a single key/value attribute.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.otp;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.features.otp.common.api.domain.OtpEvents;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class SmsAnalytics implements OtpEvents {

    public final AnalyticsLogger logger;

    public SmsAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onNext() {
        // Only this callback uses the no-attribute form, with the same default-argument mask as
        // the other analytics class.
        AnalyticsLogger.reportEvent$default(logger, "SignUpSMS_View", null, 2, null);
    }

    @Override
    public void onBack() {
        // onBack and onInputChanged send the same event name and differ only in their attribute:
        // status Success here, and the error text there.
        logger.reportEvent("SignUpSMS_Finish", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", "Success")));
    }

    @Override
    public void onClose() {
        // The one-entry map tags the event with the Registration screen. onError uses the same tag
        // for a different event.
        logger.reportEvent("NoSMS_Tap", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("screen", "Registration")));
    }

    @Override
    public void onInputChanged(String error) {
        // The error text is forwarded unchanged as the only attribute.
        logger.reportEvent("SignUpSMS_Finish", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("error", error)));
    }

    @Override
    public void onError() {
        logger.reportEvent("NoAccessToPhone_Tap", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("screen", "Registration")));
    }

}

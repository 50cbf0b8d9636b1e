/*
 * Sends analytics for the OTP screen of setting the default bank: the screen view, a cancel on
 * timeout, resend requests, and one shared result event that both input changes and back
 * navigation report.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.otp.set;

import ru.zalvovik.features.otp.common.api.domain.OtpEvents;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class SetOtpLogListener implements OtpEvents {

    public final AnalyticsLogger logger;

    public SetOtpLogListener(AnalyticsLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onNext() {
        AnalyticsLogger.reportEvent$default(logger, "SBPSettings_DefaultBank_SMS_View", null, 2, null);
    }

    @Override
    public void onResendRequested() {
        AnalyticsLogger.reportSuccessOrError$default(logger, "SBPSettings_DefaultBank_Send_Again", null, null, 6, null);
    }

    @Override
    public void onInputChanged(String code) {
        // The entered code is passed into the result event, unlike onBack, which reports the same
        // event name with no value. Each keystroke change logs once.
        AnalyticsLogger.reportSuccessOrError$default(logger, "SBPSettings_DefaultBank_Result", code, null, 4, null);
    }

    @Override
    public void onTimeout() {
        AnalyticsLogger.reportEvent$default(logger, "SBPSettings_DefaultBank_SMS_Cancel", null, 2, null);
    }

    @Override
    public void onBack() {
        AnalyticsLogger.reportSuccessOrError$default(logger, "SBPSettings_DefaultBank_Result", null, null, 6, null);
    }
}

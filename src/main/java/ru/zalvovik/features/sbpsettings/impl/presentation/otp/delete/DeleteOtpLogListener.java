/*
 * Reports the OTP-screen events of the default-bank deletion to analytics, with one fixed event
 * name per callback and no payload.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete;

import ru.zalvovik.features.otp.common.api.domain.OtpEvents;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class DeleteOtpLogListener implements OtpEvents {

    public final AnalyticsLogger logger;

    public DeleteOtpLogListener(AnalyticsLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onResendRequested() {
        AnalyticsLogger.reportEvent$default(logger, "Sbp_Delete_OTP_Request", null, 2, null);
    }

    @Override
    public void onBack() {
        // Going back is what logs the success event. No other callback in this class reports
        // success.
        AnalyticsLogger.reportEvent$default(logger, "Sbp_Delete_OTP_Success", null, 2, null);
    }

    @Override
    public void onInputChanged(String code) {
        // Fires on every input change and ignores the entered code, so one event is logged per
        // change.
        AnalyticsLogger.reportEvent$default(logger, "Sbp_Delete_OTP_Error", null, 2, null);
    }
}

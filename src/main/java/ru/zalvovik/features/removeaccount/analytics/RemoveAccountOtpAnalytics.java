/*
 * Reports callbacks from the remove-account OTP screen as analytics events: onNext logs the SMS
 * view event and onError logs the no-access-to-phone tap.
 */
package ru.zalvovik.features.removeaccount.analytics;

import ru.zalvovik.features.otp.common.api.domain.OtpEvents;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class RemoveAccountOtpAnalytics implements OtpEvents {

    public final AnalyticsLogger log;

    public RemoveAccountOtpAnalytics(AnalyticsLogger log) {
        this.log = log;
    }

    @Override
    public void onNext() {
        // Mask 2 selects the logger's default parameter map.
        AnalyticsLogger.reportEvent$default(this.log, "DeleteAccount_SMS_View", null, 2, null);
    }

    @Override
    public void onError() {
        AnalyticsLogger.reportEvent$default(this.log, "NoAccessToPhone_Tap", null, 2, null);
    }
}

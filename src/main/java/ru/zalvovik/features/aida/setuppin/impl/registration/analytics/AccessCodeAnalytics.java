/*
 * Reports the view events of the access-code step of sign-up through the injected analytics
 * logger. Each callback sends one fixed event name with no attributes.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.analytics;

import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class AccessCodeAnalytics implements SetupPinAnalytics {

    public final AnalyticsLogger logger;

    public AccessCodeAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    @Override
    public void trackStarted() {
        // The trailing null, 2, null follow Kotlin's default-argument call form. Mask 2 makes
        // reportEvent use the default for its second parameter, so no attribute map is passed.
        AnalyticsLogger.reportEvent$default(logger, "AccessCodeRepeat_SignUp_View", null, 2, null);
    }

    @Override
    public void trackFinished() {
        AnalyticsLogger.reportEvent$default(logger, "AccessCode_SignUp_View", null, 2, null);
    }

}

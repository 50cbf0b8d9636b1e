/*
 * Reports the auth variant of the setup-pin analytics: each hook sends one named event with no
 * parameters through AnalyticsLogger.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.analytics;

import ru.zalvovik.features.aida.setuppin.impl.common.analytics.SetupPinAnalytics;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class AuthPinAnalytics implements SetupPinAnalytics {

    public final AnalyticsLogger logger;

    public AuthPinAnalytics(AnalyticsLogger logger) {
        super();
        this.logger = logger;
    }

    @Override
    public void trackStarted() {
        // Calling reportEvent$default with mask 2 leaves the second argument at its Kotlin
        // default, so the null passed in that slot is ignored.
        AnalyticsLogger.reportEvent$default(logger, "AccessCodeRepeat_Auth_View", null, 2, null);
    }

    @Override
    public void trackFinished() {
        AnalyticsLogger.reportEvent$default(logger, "AccessCode_Auth_View", null, 2, null);
    }
}

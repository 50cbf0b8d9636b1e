package ru.zalvovik.features.aida.registration.impl.analytics;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class SignUpAnalytics {
    public final AnalyticsLogger logger;
    public SignUpAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    /**
     * Each call logs a new SignUp_View event, and repeated calls are not deduplicated.
     */
    public final void trackSignUpView(){
        // Logs the event with the logger's default for the omitted argument
        AnalyticsLogger.reportEvent$default(logger, "SignUp_View", null, 2, null);
    }

}

/*
 * Wraps an AnalyticsLogger with one method per account screen event, each reporting a fixed event
 * name.
 */
package ru.zalvovik.features.main.account.impl.presentation;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class AccountAnalytics {

    public final AnalyticsLogger logger;

    public AccountAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void trackSettingsExit() {
        // The only event here sent with a parameter: exit_to is always PIN.
        logger.reportEvent(
                "Settings_Exit_Tap",
                MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("exit_to", "PIN"))
        );
    }

    public final void trackEducationBannerTap() {
        // Mask 2 sets the bit for the second parameter of reportEvent, so Kotlin's default for the
        // parameter map is used and the null passed in its place is ignored.
        AnalyticsLogger.reportEvent$default(logger, "Education_Banner_Tap", null, 2, null);
    }

    public final void trackAccountView() {
        AnalyticsLogger.reportEvent$default(logger, "Account_View", null, 2, null);
    }

    public final void trackAuthFinish() {
        AnalyticsLogger.reportEvent$default(logger, "Auth_Finish", null, 2, null);
    }

    public final void trackSignUpFinish() {
        AnalyticsLogger.reportEvent$default(logger, "SignUp_Finish", null, 2, null);
    }

}

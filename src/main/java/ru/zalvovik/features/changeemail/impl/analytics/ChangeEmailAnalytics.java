/*
 * Sends change-email analytics through AnalyticsLogger: a save result under "SettingEmail_Save",
 * and a denied-by-antifraud event tagged with the screen and whether a tid was present.
 */
package ru.zalvovik.features.changeemail.impl.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class ChangeEmailAnalytics {
    public final AnalyticsLogger logger;

    public ChangeEmailAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void reportSave(String email) {
        // Passes the email as the second argument, where reportSaveDefault passes null.
        AnalyticsLogger.reportSuccessOrError$default(logger, "SettingEmail_Save", email, null, 4, null);
    }

    public final void reportSaveDefault() {
        AnalyticsLogger.reportSuccessOrError$default(logger, "SettingEmail_Save", null, null, 6, null);
    }

    public final void reportDeniedByAntifraud(String tid) {
        // Only whether a tid is present gets sent: null or "" gives "WithoutTid", and "abc" gives
        // "WithTid".
        this.logger.reportEvent("DeniedByAntifraudError", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("screen", "ChangeEmail"), TuplesKt.<String, Object>to("tid", tid != null && tid.length() != 0 ? "WithTid" : "WithoutTid")));
    }
}

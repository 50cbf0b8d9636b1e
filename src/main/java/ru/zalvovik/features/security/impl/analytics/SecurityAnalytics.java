/*
 * Sends analytics events with fixed names through the injected AnalyticsLogger. There is one
 * method per user action: viewing the security screen, changing the PIN, tapping
 * close-all-sessions and its confirm or cancel, and leaving settings.
 */
package ru.zalvovik.features.security.impl.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class SecurityAnalytics {

    /**
     * Stored once by the constructor; every report method sends through this logger.
     */
    public final AnalyticsLogger eventLogger;

    public SecurityAnalytics(

        AnalyticsLogger eventLogger

    ) {

        this.eventLogger = eventLogger;

    }

    public void closeAllSessionsCancel() {

        // Bit mask 2 marks the second argument as omitted, so the event goes out with the logger's
        // default value for that parameter.
        AnalyticsLogger.reportEvent$default(eventLogger, "CloseAllSessions_Tap_Cancel", null, 2, null);

    }

    public void closeAllSessionsConfirm() {

        AnalyticsLogger.reportEvent$default(eventLogger, "CloseAllSessions_Tap_Confirm", null, 2, null);

    }

    public void closeAllSessions() {

        AnalyticsLogger.reportEvent$default(eventLogger, "CloseAllSessions_Tap", null, 2, null);

    }

    public void exitSettings() {

        // This is the only event here with attributes: a one-entry map whose exit_to key is set to
        // PHONE.
        eventLogger.reportEvent("Settings_Exit_Tap", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("exit_to", "PHONE")));

    }

    public void changePinTap() {

        AnalyticsLogger.reportEvent$default(eventLogger, "SettingPin_Tap_Change", null, 2, null);

    }

    public void viewSecurity() {

        AnalyticsLogger.reportEvent$default(eventLogger, "Security_View", null, 2, null);

    }

}

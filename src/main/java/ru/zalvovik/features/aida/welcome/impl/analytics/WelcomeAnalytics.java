/*
 * Sends two fixed-name analytics events through the AnalyticsLogger given at construction: one
 * with no parameters and one carrying a single screen parameter.
 */
package ru.zalvovik.features.aida.welcome.impl.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.log.api.AnalyticsLogger;

/**
 * Аналитика для модуля авторизации.
 */
public final class WelcomeAnalytics {
    public final AnalyticsLogger logger;

    public WelcomeAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void trackEnterPhoneView() {
        // The default-argument bridge is called with mask 2, which marks the second parameter as
        // omitted, so the logger's own default applies instead of the null passed.
        AnalyticsLogger.reportEvent$default(logger, "EnterPhone_View", null, 2, null);
    }

    public final void trackNoAccessToPhoneTap() {
        // Attaches a one-entry map, screen to EnterPhone, to the event.
        logger.reportEvent(
                "NoAccessToPhone_Tap",
                MapsKt.<String, Object>mapOf(
                        TuplesKt.<String, Object>to(
                                "screen",
                                "EnterPhone"
                        )
                )
        );
    }
}

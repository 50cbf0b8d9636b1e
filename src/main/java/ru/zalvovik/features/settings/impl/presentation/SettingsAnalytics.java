/*
 * Sends settings analytics events through the injected AnalyticsLogger: one for the settings view
 * and one for the email view.
 */
package ru.zalvovik.features.settings.impl.presentation;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class SettingsAnalytics {
    public final AnalyticsLogger analytics;

    public SettingsAnalytics(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    public final void logSettingsView() {
        // Kotlin default-arguments bridge: mask 2 sets bit 1, so the second parameter takes its
        // default and the null passed for it is ignored.
        AnalyticsLogger.reportEvent$default(this.analytics, "Settings_View", null, 2, null);
    }

    public final void logEmailView() {
        AnalyticsLogger.reportEvent$default(this.analytics, "SettingEmail_View", null, 2, null);
    }
}

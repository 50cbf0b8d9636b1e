/*
 * Reports two fixed-name analytics events for digital card PIN setup, a screen view and an abort,
 * through the AnalyticsLogger given at construction; each method passes only the event name.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.analytics;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class DigitalCardPinAnalytics {
    public final AnalyticsLogger logger;

    public DigitalCardPinAnalytics(AnalyticsLogger analyticsLogger) {
        this.logger = analyticsLogger;
    }

    public final void setPinAbort() {
        AnalyticsLogger.reportEvent$default(this.logger, "Digital_Card_SetPIN_Abort", null, 2, null);
    }

    public final void logSetPinView() {
        AnalyticsLogger.reportEvent$default(this.logger, "Digital_Card_SetPIN_View", null, 2, null);
    }
}

/*
 * Sends one of two fixed analytics events through the injected logger, depending on which cashback
 * entry was tapped; each call passes only the event name.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback.analytics;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class CashbackAnalytics {

    /**
     * Held for the object's lifetime; both track methods report through it.
     */
    public final AnalyticsLogger logger;

    public CashbackAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void trackNativeTap() {
        AnalyticsLogger.reportEvent$default(this.logger, "Cashback_Native_Tap", null, 2, null);
    }

    public final void trackPartnersTap() {
        AnalyticsLogger.reportEvent$default(this.logger, "Cashback_Partners_Tap", null, 2, null);
    }
}

/*
 * Sends one fixed-name analytics event for each user action on the digital card promo screen. Each
 * event goes through the AnalyticsLogger held in tracker, and none of them carries its own
 * parameters.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo.analytics;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class DigitalCardAnalytics {
    /**
     * Set once in the constructor and shared by all five tracking methods, so every event reaches
     * the same logger.
     */
    public final AnalyticsLogger tracker;

    public DigitalCardAnalytics(AnalyticsLogger tracker) {
        this.tracker = tracker;
    }

    // Static default-argument form: mask 2 leaves the second argument at its default value
    public final void trackPromoView() {
        AnalyticsLogger.reportEvent$default(tracker, "Digital_Card_Promo_View", null, 2, null);
    }

    public final void trackClosePromoTap() {
        AnalyticsLogger.reportEvent$default(tracker, "Digital_Card_Close_Promo_Tap", null, 2, null);
    }

    public final void trackOfferTap() {
        AnalyticsLogger.reportEvent$default(tracker, "Digital_Card_Offer_Tap", null, 2, null);
    }

    public final void trackIssueTap() {
        AnalyticsLogger.reportEvent$default(tracker, "Digital_Card_Issue_Tap", null, 2, null);
    }

    public final void trackAboutTap() {
        AnalyticsLogger.reportEvent$default(tracker, "Digital_Card_About_Tap", null, 2, null);
    }
}

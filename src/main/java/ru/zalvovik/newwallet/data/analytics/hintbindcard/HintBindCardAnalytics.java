/*
 * Reports two fixed-name taps to the shared AnalyticsTracker through its static logEventDefault,
 * each passing null in the parameters position and the same trailing arguments.
 */
package ru.zalvovik.newwallet.data.analytics.hintbindcard;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class HintBindCardAnalytics {
    public final AnalyticsTracker baseAnalytics;

    public HintBindCardAnalytics(AnalyticsTracker baseAnalytics) {
        this.baseAnalytics = baseAnalytics;
    }

    public final void tapBalance() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "NoCardHint_Tap_Balance", null, 2, null);
    }

    public final void tapTopUpBm() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "NoCardHint_Tap_TopUpBM", null, 2, null);
    }
}

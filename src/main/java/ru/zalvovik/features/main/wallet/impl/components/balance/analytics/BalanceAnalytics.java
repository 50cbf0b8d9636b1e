/*
 * Sends one named analytics event, with no parameters, for each balance button tap.
 */
package ru.zalvovik.features.main.wallet.impl.components.balance.analytics;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class BalanceAnalytics {

    public final AnalyticsLogger logger;

    public BalanceAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void trackTopUpTap() {
        // Kotlin default-argument bridge: mask 2 marks the second argument as omitted, so its
        // default applies and the null passed in its place is ignored.
        AnalyticsLogger.reportEvent$default(logger, "TopUp_Tap", null, 2, null);
    }

    public final void trackWithdrawTap() {
        AnalyticsLogger.reportEvent$default(logger, "Withdraw_Tap", null, 2, null);
    }
}

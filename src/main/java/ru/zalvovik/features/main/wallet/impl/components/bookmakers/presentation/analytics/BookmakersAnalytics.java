/*
 * Sends bookmaker-screen events through the injected AnalyticsLogger, each with a one-entry map
 * holding merchantId.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class BookmakersAnalytics {
    public final AnalyticsLogger analyticsLogger;

    public BookmakersAnalytics(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * The event name and the "merchantId" key are literal strings, so renaming either changes what
     * reportEvent receives.
     */
    public final void reportChooseWalletScreen(String merchantId) {
        analyticsLogger.reportEvent("New_BM_Choose_Wallet_Screen", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("merchantId", merchantId)));
    }

    public final void reportFavoriteTap(String merchantId) {
        analyticsLogger.reportEvent("New_Favorite_BM_Tap", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("merchantId", merchantId)));
    }
}

/*
 * Sends rating-screen analytics events whose names end in the detected store, so each store's
 * events are counted apart. Every report method builds its name through withStorePostfix and
 * passes it to the logger. Each event carries at most one string attribute.
 */
package ru.zalvovik.features.rateapp.impl.presentation.analytics;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import ru.zalvovik.common.utils.MarketStore;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class RateAppAnalytics {

    public final Context context;

    public final AnalyticsLogger logger;

    public RateAppAnalytics(Context context, AnalyticsLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * The store is detected from the package name on every call. For example, prefix
     * "RateApp_View_" with GOOGLE_PLAY gives "RateApp_View_GooglePlay". Any store constant not
     * listed below throws.
     */
    public final String withStorePostfix(String prefix) {
        String postfix;
        Context context = this.context;
        MarketStore market = MarketStore.Companion.detectMarket(context, context.getPackageName());
        switch (market) {
            case APP_GALLERY:
                postfix = "AppGallery";
                break;
            case GOOGLE_PLAY:
                postfix = "GooglePlay";
                break;
            case RU_STORE:
                postfix = "Rustore";
                break;
            case GET_APPS:
                postfix = "GetApps";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return prefix + postfix;
    }

    public final void reportRateTap(int rate) {
        String event = this.withStorePostfix("RateApp_Tap_Rate_");
        // The grade is sent as a string under the key "rate", so 4 becomes "4".
        this.logger.reportEvent(event, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("rate", String.valueOf(rate))));
    }

    public final void reportNegativeTap(boolean isClose) {
        String event = this.withStorePostfix("RateApp_Negative_Tap_");
        String key = "action";
        String value = isClose ? "Close" : "Feedback";
        this.logger.reportEvent(event, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to(key, value)));
    }

    public final void reportNotNowTap() {
        // Kotlin default-argument bridge: mask 2 marks the second parameter, the attribute map, as
        // defaulted, so the event is sent without attributes.
        AnalyticsLogger.reportEvent$default(this.logger, this.withStorePostfix("RateApp_Tap_NotNow_"), null, 2, null);
    }

    public final void reportPositiveTap(boolean isClose) {
        String event = this.withStorePostfix("RateApp_Positive_Tap_");
        String key = "action";
        // Same shape as reportNegativeTap, but the action when not closing is "Rate".
        String value = isClose ? "Close" : "Rate";
        this.logger.reportEvent(event, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to(key, value)));
    }

    public final void reportView() {
        AnalyticsLogger.reportEvent$default(this.logger, this.withStorePostfix("RateApp_View_"), null, 2, null);
    }

    public final void reportNegativeView() {
        AnalyticsLogger.reportEvent$default(this.logger, this.withStorePostfix("RateApp_View_Negative_"), null, 2, null);
    }

    public final void reportPositiveView() {
        AnalyticsLogger.reportEvent$default(this.logger, this.withStorePostfix("RateApp_View_Positive_"), null, 2, null);
    }
}

package ru.zalvovik.features.main.wallet.impl.components.blockingreasons;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class BlockingReasonsAnalytics {

    public final AnalyticsLogger logger;

    public BlockingReasonsAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    /**
     * Bit 1 of the mask set means the caller omitted the method, so it becomes null. For example,
     * mask = 1 gives trackFendatiaStart(null).
     */
    public static void trackFendatiaStart$default(BlockingReasonsAnalytics analytics, String method, int mask, Object marker) {
        if ((mask & 1) != 0) {
            method = null;
        }
        analytics.trackFendatiaStart(method);
    }

    public final void trackFendatiaStart(String method) {
        // A null method is logged as an empty string, never as null. Mask 4 lets the third
        // argument use its default.
        logger.reportEvent("Fendatia_Start", kotlin.collections.MapsKt.<String, Object>mapOf(kotlin.TuplesKt.<String, Object>to("value", method == null ? "" : method)));
    }
}

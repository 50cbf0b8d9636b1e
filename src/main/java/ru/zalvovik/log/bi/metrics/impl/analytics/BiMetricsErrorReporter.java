/*
 * Reports a metrics failure to analytics as the event BI_Metrics_Error, with the given type string
 * as its only "type" entry, through the injected AnalyticsLogger's reportEvent.
 */
package ru.zalvovik.log.bi.metrics.impl.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import ru.zalvovik.log.api.AnalyticsLogger;

public final class BiMetricsErrorReporter {

    public final AnalyticsLogger logger;

    public BiMetricsErrorReporter(AnalyticsLogger analyticsLogger) {
        this.logger = analyticsLogger;
    }

    public final void reportError(String type) {
        this.logger.reportEvent("BI_Metrics_Error", MapsKt.mapOf(TuplesKt.to("type", type)));
    }
}
